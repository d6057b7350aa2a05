/*
 * Emits the dashboard-configured event on the view model's main dashboard shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

internal suspend fun configureDashboard(model: TorvoLinViewModel) {
    model._mainDashboardSharedFlow.emit(DashboardEvents.MainDashboard.Home.Document.DashboardConfigured)
}
