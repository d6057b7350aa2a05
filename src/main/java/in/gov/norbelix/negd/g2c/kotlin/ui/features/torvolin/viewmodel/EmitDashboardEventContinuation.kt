/*
 * Emits IssuedDocsStateChanged on the viewmodel's main dashboard shared flow, suspending until
 * that emit returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import dashboard.event.model.MainDashboardEvent

class EmitDashboardEventContinuation(private val viewModel: TorvoLinViewModel) {

    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(
            MainDashboardEvent.IssuedDocsStateChanged
        )
    }
}
