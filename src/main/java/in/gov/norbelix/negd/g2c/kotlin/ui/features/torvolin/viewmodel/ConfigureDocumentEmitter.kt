/*
 * Holds one document and, when invoked, emits it as a selected-document event on the view model's
 * main dashboard shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.DashboardDocumentSelected

internal class ConfigureDocumentEmitter(
  private val model: TorvoLinViewModel,
  private val document: Document
) {
  internal suspend operator fun invoke() {
    model._mainDashboardSharedFlow.emit(DashboardDocumentSelected(document))
  }
}
