/*
 * Turns a newly added document into an explore dashboard event by looking it up among the model's
 * issued documents. A match gives an issued-document event with or without navigation. No match
 * gives NoMatchingIssuedDoc carrying the input document.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.ExploreDashboardContract.ExploreDashboardEvent

internal suspend fun emitNewlyAddedDocs(
    model: TorvoLinViewModel,
    refreshed: Boolean,
    document: Document,
) {
    // An issued document matches when both its document type and issuing organisation are the same
    val issuedDoc = model._issuedDocs.firstOrNull { issued ->
        issued.doctype == document.doctype &&
                issued.orgid == document.orgid
    }

    // Only the first match found by firstOrNull is used. An empty issued list gives null and so
    // the no-match event.
    if (issuedDoc != null) {
        // Both the navigation and non-navigation events carry the issued match, not the input
        // document.
        if (refreshed) {
            model._exploreDashboardSharedFlow.emit(ExploreDashboardEvent.NavigationEvent.DocumentNavigationEvent.IssuedDocWithNavigation(issuedDoc))
        } else {
            model._exploreDashboardSharedFlow.emit(ExploreDashboardEvent.DashboardEvent.DocumentEvent.IssuedDocWithoutNavigation(issuedDoc))
        }
    } else {
        model._exploreDashboardSharedFlow.emit(ExploreDashboardEvent.DashboardEvent.DocumentEvent.NoMatchingIssuedDoc(document))
    }
}
