/*
 * Picks the explore event for a tapped document by looking it up among the issued documents.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun emitIssuedDocumentMatch(
    viewModel: TorvoLinViewModel,
    isExplore: Boolean,
    document: Document,
) {
    // The first issued document with equal doctype and issuerid is taken.
    val matched = viewModel.issuedDocs.find {
        it.doctype == document.doctype && document.issuerid == it.issuerid
    }
    if (matched != null) {
        // Carries the matched issued document, not the tapped one; isExplore selects the
        // downloaded event.
        val event = if (isExplore) {
            OnDownloadedTrendingDocumentClick(matched)
        } else {
            IssuedTrendingDocumentClick(matched)
        }
        viewModel._exploreDashboardSharedFlow.emit(event)
    } else {
        // With no match, the tapped document itself is sent as unissued.
        viewModel._exploreDashboardSharedFlow.emit(OnUnIssuedTrendingDocumentClick(document))
    }
}
