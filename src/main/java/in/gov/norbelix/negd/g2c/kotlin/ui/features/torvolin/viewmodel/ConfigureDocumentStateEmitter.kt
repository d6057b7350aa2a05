/*
 * Emits a dashboard state for one document on the view model's main dashboard shared flow. A flag
 * set at construction chooses between the issued and the not-issued form.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.DashboardIssuedDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.DashboardNotIssuedDocument

internal class ConfigureDocumentStateEmitter(
  private val model: TorvoLinViewModel,
  private val isIssued: Boolean,
  private val document: Document
) {
  internal suspend operator fun invoke() {
    // Only isIssued decides the state type, and the same document is passed through unchanged in
    // both branches.
    val dashboardUIState =
      if (isIssued) DashboardIssuedDocument(document) else DashboardNotIssuedDocument(document)
    model._mainDashboardSharedFlow.emit(dashboardUIState)
  }
}
