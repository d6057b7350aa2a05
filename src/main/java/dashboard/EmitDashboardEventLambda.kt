package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * Lambda to emit an IDLE dashboard event on the shared flow.
 */
class EmitDashboardEventLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel
) {

    suspend operator fun invoke() {
        // The dashboard collector reacts to IdleState by opening the appointment graph.
        viewModel._mainDashboardSharedFlow.emit(IdleState.INSTANCE)
    }
}
