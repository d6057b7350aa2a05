package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Launches the dashboard refresh coroutine in the view model.
 */
class DashboardLaunchAction(

    private val viewModel: TorvoLinViewModel

) : () -> Unit {

    override fun invoke() {

        // Returns at once; the refresh runs in the coroutine that launchDefault starts.
        viewModel.launchDefault(block = EmitDashboardRefreshLambda(viewModel))
    }
}
