/*
 * Emits BaseConfigTaskCompleteListener on the view model's main dashboard flow; because emit
 * suspends, invoke must run inside a coroutine.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DashboardRefreshEmitter2(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(MainDashboardEvents.BaseConfigTaskCompleteListener)
    }
}
