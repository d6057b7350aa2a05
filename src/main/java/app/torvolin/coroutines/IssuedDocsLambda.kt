/*
 * Emits the view model's current issuedDocs, wrapped in an IssuedDocsEvent, on the main dashboard
 * shared flow for its collectors.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

suspend fun IssuedDocsLambda(
    viewModel: TorvoLinViewModel
) {
    viewModel._mainDashboardSharedFlow.emit(
        MainDashboardEvent.IssuedDocsEvent(
            viewModel.issuedDocs
        )
    )
}
