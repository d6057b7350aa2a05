/*
 * No-argument callback that starts a launchDefault coroutine on the view model running
 * LocationStatusChecker once per call.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class LocationCheckLauncher(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault(block = LocationStatusChecker(viewModel))
    }
}
