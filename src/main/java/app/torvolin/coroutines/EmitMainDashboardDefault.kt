/*
 * Emits the single idle-progress instance on the main dashboard flow.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun emitMainDashboardDefault(viewModel: TorvoLinViewModel) {
    viewModel._mainDashboardSharedFlow.emit(ProgressIdleEvent.INSTANCE)
}
