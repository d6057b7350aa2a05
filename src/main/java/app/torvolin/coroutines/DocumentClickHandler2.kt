package app.torvolin.coroutines

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Document click handler
 * Looks the clicked document up among the issued documents and routes accordingly
 */
class DocumentClickHandler2(val viewModel: TorvoLinViewModel) : (Document, Boolean) -> Unit {
    override fun invoke(document: Document, openDetails: Boolean) {
        viewModel.launchIO {
            // A document counts as issued when an issued entry matches both doctype and issuerid,
            // and the first match wins. An empty issued list always sends the un-issued event.
            val issuedDoc = viewModel.issuedDocs.firstOrNull {
                it.doctype == document.doctype && it.issuerid == document.issuerid
            }

            if (issuedDoc != null) {
                // Document is already issued
                val clickEvent = if (openDetails) {
                    // Both events carry the matched issued entry, not the clicked document.
                    OnDownloadedNewDocumentClick(issuedDoc)
                } else {
                    IssuedNewDocumentClick(issuedDoc)
                }
                viewModel._exploreDashboardSharedFlow.emit(clickEvent)
            } else {
                // Document is not among the issued documents
                viewModel._exploreDashboardSharedFlow.emit(UnIssuedNewDocumentClick(document))
            }
        }
    }
}
