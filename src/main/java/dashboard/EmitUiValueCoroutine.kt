/*
 * Emits the given dashboard state on the view model's shared flow, suspending while the flow
 * cannot accept it.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun emitUiValueCoroutine(
    viewModel: MyUmangDashboardFragmentViewModel,
    emission: DashboardState
) {
    viewModel._mainDashboardSharedFlow.emit(emission)
}
