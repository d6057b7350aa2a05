/*
 * Sends one of three events on the explore dashboard flow. The choice depends on whether
 * issuedDocs holds a match for the clicked document and, if so, on openInExplore.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun TorvoLinViewModel.ExploreDocumentLambda(openInExplore: Boolean, document: Document) {

    // A match needs both doctype and issuerid to be equal. Only the first match is used, and null
    // sends the unissued branch.
    val docIssued = issuedDocs.firstOrNull {
        it.doctype == document.doctype && it.issuerid == document.issuerid
    }

    docIssued?.let { issuedDocument ->
        if (openInExplore)
            _exploreDashboardSharedFlow.emit(OnDownloadedPopularDocumentClick(issuedDocument))
        else
            _exploreDashboardSharedFlow.emit(IssuedPopularDocumentClick(issuedDocument))
    } ?: run {
        _exploreDashboardSharedFlow.emit(UnIssuedPopularDocumentClick(document))
    }
}
