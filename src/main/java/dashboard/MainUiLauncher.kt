package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.files.launchDefault

/**
 * Launches a coroutine that emits [DocumentListReset] to the main dashboard flow.
 */
class MainUiLauncher(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        // invoke returns without waiting, and the emit runs in the coroutine that launchDefault
        // starts.
        viewModel.launchDefault {
            MainDashboardEmitter(viewModel).emit()
        }
    }
}
