package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Emits a DocumentClickCleared event on the main dashboard shared flow.
 */
class MainDashboardRefreshCoroutine(private val viewModel: TorvoLinViewModel) {

    /**
     * Emits DocumentClickCleared on the main dashboard shared flow.
     */
    suspend fun invoke() {
        // Suspends until the shared flow accepts the event, depending on its buffer and
        // subscribers.
        viewModel._mainDashboardSharedFlow.emit(DocumentClickCleared.INSTANCE)
    }
}
