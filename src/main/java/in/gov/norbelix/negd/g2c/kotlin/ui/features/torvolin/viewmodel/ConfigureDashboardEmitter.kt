/*
 * Emits the loading state on the view model's main dashboard shared flow when this suspend call is
 * invoked.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.model.MainDashboardLoading

internal class ConfigureDashboardEmitter(private val model: TorvoLinViewModel) {
  internal suspend operator fun invoke() {
    model._mainDashboardSharedFlow.emit(MainDashboardLoading)
  }
}
