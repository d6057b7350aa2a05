/*
 * Pushes the ErrorState singleton straight into the view model's main dashboard shared flow,
 * suspending while the flow requires.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DashboardRefreshEmitter(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend fun emit() {
        viewModel._mainDashboardSharedFlow.emit(ErrorState.instance)
    }
}
