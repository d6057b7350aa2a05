/*
 * Click callback for a passbook entry: it starts a PassbookLaunchTask for the clicked details
 * through launchDefault, and that task launches PassbookEmitTask to emit the click event.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class PassbookClickHandler(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (EpfoPassbookDetails) -> Unit {
    override fun invoke(it: EpfoPassbookDetails) {
        viewModel.launchDefault {
            PassbookLaunchTask(viewModel, it)()
        }
    }
}
