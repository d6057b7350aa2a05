/*
 * Looks up one document in the view model's issued documents and emits an explore event for it.
 * When a match is found, the issued and not-issued events carry that matched entry rather than the
 * document that was passed in.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.ExploreIssuedDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.ExploreNoDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.ExploreNotIssuedDocument

internal class MostPopularDocumentEmitter(
  private val model: TorvoLinViewModel,
  private val isIssued: Boolean,
  private val document: Document
) {
  internal suspend operator fun invoke() {
    // An issued document matches when both its doctype and its orgid are the same
    val issuedDoc = model._issuedDocs.find { it.doctype == document.doctype && it.orgid == document.orgid }
    if (issuedDoc != null) {
      // isIssued only chooses the event type. For example, a match with isIssued false still gives
      // ExploreNotIssuedDocument holding the matched entry.
      val uiEvent = if (isIssued) ExploreIssuedDocument(issuedDoc) else ExploreNotIssuedDocument(issuedDoc)
      model._exploreDashboardSharedFlow.emit(uiEvent)
    } else {
      // With no match, the passed document itself is sent and isIssued is ignored.
      model._exploreDashboardSharedFlow.emit(ExploreNoDocument(document))
    }
  }
}
