/*
 * Emits the DocumentListReset singleton directly into the view model's main dashboard shared flow,
 * suspending if the flow requires it.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class MainDashboardEmitter(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend fun emit() {
        viewModel._mainDashboardSharedFlow.emit(DocumentListReset.INSTANCE)
    }
}
