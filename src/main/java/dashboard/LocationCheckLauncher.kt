package dashboard

import app.files.CommonUiExtensions
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class LocationCheckLauncher(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {
    /**
     * Starts the stored location check through launchDefault on the view model.
     */
    override fun invoke() {
        CommonUiExtensions.launchDefault(viewModel, LocationStatusChecker(viewModel))
    }
}
