/*
 * Emits the view model's issued documents list on the main dashboard shared flow, reading the list
 * at the moment of invoke.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.DashboardIssuedDocs

internal class ConfigureIssuedDocsEmitter(private val model: TorvoLinViewModel) {
  internal suspend operator fun invoke() {
    model._mainDashboardSharedFlow.emit(DashboardIssuedDocs(model.issuedDocs))
  }
}
