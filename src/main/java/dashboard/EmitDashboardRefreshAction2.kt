package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * Lambda that emits a dashboard refresh event in the main dashboard flow.
 */
class EmitDashboardRefreshAction2(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : () -> Unit {

    override fun invoke() {
        // This goes through emitToMainDashboard rather than emitting on _mainDashboardSharedFlow
        // directly.
        viewModel.emitToMainDashboard(MainDashboardRefreshEvent)
    }
}
