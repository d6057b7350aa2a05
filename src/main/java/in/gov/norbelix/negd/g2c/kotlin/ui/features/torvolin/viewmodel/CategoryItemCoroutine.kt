/*
 * Emits a category-selected event carrying the chosen item on the view model's main dashboard
 * shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem

internal suspend fun categoryItem(model: TorvoLinViewModel, item : CategoryItem){
    model._mainDashboardSharedFlow.emit(DashboardEvents.MainDashboard.Home.Category.DashboardCategorySelected(item))
}
