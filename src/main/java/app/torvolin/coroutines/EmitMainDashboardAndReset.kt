/*
 * Emits the event on the main dashboard flow, then clears its replay cache so later collectors do
 * not replay it.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun emitMainDashboardAndReset(
    viewModel: TorvoLinViewModel,
    event: RefreshTokenEvent,
) {
    viewModel._mainDashboardSharedFlow.emit(event)
    viewModel._mainDashboardSharedFlow.resetReplayCache()
}
