/*
 * Emits the same documents-refreshed dashboard event as documentsRefresh on the main dashboard
 * shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

internal suspend fun mightNeedEmit(model: TorvoLinViewModel){
    model._mainDashboardSharedFlow.emit(DashboardEvents.MainDashboard.Home.Category.DashboardDocumentsRefreshed)
}
