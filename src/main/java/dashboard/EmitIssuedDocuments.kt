/*
 * Emits OnMyDocsViewAllClick on the dashboard shared flow, casting the untyped list to
 * List<Document> without checking element types.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun MyUmangDashboardFragmentViewModel.emitIssuedDocuments(documentList: List<*>) {
    _mainDashboardSharedFlow.emit(
        OnMyDocsViewAllClick(
            documentList as List<Document>
        )
    )
}
