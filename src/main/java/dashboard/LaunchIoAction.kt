/*
 * A no-argument callback that starts FetchIssuedDocsTask through the view model's launchIO each
 * time it is called.
 */
package dashboard

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class LaunchIoAction(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchIO {
            FetchIssuedDocsTask(viewModel)()
        }
    }
}
