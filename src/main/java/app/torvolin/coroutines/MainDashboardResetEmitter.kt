/*
 * Emits PopularIdleEvent.INSTANCE into the view model's main dashboard shared flow, suspending
 * until the flow accepts it.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class MainDashboardResetEmitter(private val viewModel: TorvoLinViewModel) {
    suspend fun emit() {
        viewModel._mainDashboardSharedFlow.emit(PopularIdleEvent.INSTANCE)
    }
}
