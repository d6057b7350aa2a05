/*
 * Emits LoginSuccessEvent with argument 2 on the main dashboard flow; this is a suspending call,
 * so it must run inside a coroutine.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class MainDashboardEmitter2(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(MainDashboardEvents.LoginSuccessEvent(2))
    }
}
