/*
 * Emits the documents-refreshed event on the view model's main dashboard shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

internal suspend fun documentsRefresh(model: TorvoLinViewModel){
    model._mainDashboardSharedFlow.emit(DashboardEvents.MainDashboard.Home.Category.DashboardDocumentsRefreshed)
}
