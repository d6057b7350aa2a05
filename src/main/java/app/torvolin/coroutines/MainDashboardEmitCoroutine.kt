/*
 * Emits DocumentClickDismissed on the view model's main dashboard shared flow. The emit may
 * suspend, depending on the flow's buffer.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class MainDashboardEmitCoroutine(
    private val viewModel: TorvoLinViewModel
) {

    suspend fun run() {
        viewModel._mainDashboardSharedFlow.emit(DocumentClickDismissed.INSTANCE)
    }

}
