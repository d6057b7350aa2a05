package dashboard

import app.files.CommonUiExtensions
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DefaultScopeLauncher(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {
    /**
     * Launches the refresh signal emission through launchDefault on the view model.
     */
    override fun invoke() {
        CommonUiExtensions.launchDefault(viewModel, EmitRefreshSignalLambda(viewModel))
    }
}
