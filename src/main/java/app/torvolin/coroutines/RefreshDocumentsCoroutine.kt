/*
 * Refreshes one document and reports progress on the main dashboard flow. It first emits a
 * refreshing event with the menu's progress bar view, then a refreshed or error event with the
 * same view. Nothing is emitted when there are no issued documents.
 */
package app.torvolin.coroutines

import torvolin.FetchFailure
import torvolin.FetchSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class RefreshDocumentsCoroutine(
    private val viewModel: TorvoLinViewModel,
    private val menuClick: MyDocumentMenuClick,
    private val document: Document
) {

    suspend fun run() {
        if(viewModel._issuedDocs.isEmpty()) return

        viewModel._mainDashboardSharedFlow.emit(
                        IssuedDocumentRefreshing(menuClick.progressBarView)
                    )

        viewModel._mainDashboardSharedFlow.emit(
            when (val result = viewModel.refreshDocumentUseCase.invoke(document)) {

                is FetchSuccess -> {
                    IssuedDocumentRefreshed(document, menuClick.progressBarView)
                }

                is FetchFailure -> {
                    // A failure with a null message still reports an error with an empty message,
                    // and so does any result that is neither a success nor a failure.
                    IssuedDocumentRefreshError(result.message ?: "",
                        menuClick.progressBarView)
                }

                else -> IssuedDocumentRefreshError("", menuClick.progressBarView)

            }
        )
    }

}
