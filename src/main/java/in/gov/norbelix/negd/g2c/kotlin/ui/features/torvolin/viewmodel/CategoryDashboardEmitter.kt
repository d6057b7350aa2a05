/*
 * Forwards a chosen explore parent category, unchanged, to the main dashboard shared flow as a
 * CategorySelected event.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.MainDashboardContract.MainDashboardEvent

internal suspend fun emitCategoryDashboard(
    model: TorvoLinViewModel,
    item: ExploreParentCategory
) {
    // Collectors receive the same item object that was passed in.
    model._mainDashboardSharedFlow.emit(MainDashboardEvent.ExploreEvent.CategoryEvent.CategorySelected(item))
}
