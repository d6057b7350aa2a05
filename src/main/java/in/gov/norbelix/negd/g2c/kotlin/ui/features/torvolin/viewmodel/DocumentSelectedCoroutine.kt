/*
 * Matches a selected document to an issued one and emits an opened or missing dashboard event.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

internal suspend fun documentSelected(model: TorvoLinViewModel, fromNew : Boolean, document: Document) {
    // Already issued document of the same type from the same organisation
    val doc = model._issuedDocs.find { document.doctype == (it.doctype) && document.orgid == (it.orgid)}

    // fromNew picks the issued-list opened event over the home one, and both carry the issued
    // copy; with no match, the missing event carries the passed document.
    doc?.let {
        model._mainDashboardSharedFlow.emit(
            if (fromNew) DashboardEvents.MainDashboard.Issued.Document.DashboardIssuedDocumentOpened(doc)
            else DashboardEvents.MainDashboard.Home.Document.DashboardDocumentOpened(doc)
        )
    } ?: model._mainDashboardSharedFlow.emit(DashboardEvents.MainDashboard.Home.Document.DashboardDocumentMissing(document))
}
