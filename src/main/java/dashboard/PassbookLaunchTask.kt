/*
 * Run by PassbookClickHandler. It does not emit directly: it launches a further coroutine through
 * launchDefault, which runs PassbookEmitTask with the same view model and details.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class PassbookLaunchTask(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val details: EpfoPassbookDetails
) {
    suspend operator fun invoke() {
        viewModel.launchDefault {
            PassbookEmitTask(viewModel, details)()
        }
    }
}
