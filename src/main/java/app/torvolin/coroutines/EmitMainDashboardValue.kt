/*
 * Emits the given event on the main dashboard flow without clearing its replay cache.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun emitMainDashboardValue(
    viewModel: TorvoLinViewModel,
    event: RefreshTokenEvent,
) {
    viewModel._mainDashboardSharedFlow.emit(event)
}
