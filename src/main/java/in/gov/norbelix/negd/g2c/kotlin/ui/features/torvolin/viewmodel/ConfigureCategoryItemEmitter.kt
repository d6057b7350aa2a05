/*
 * Wraps the given category item in an ExploreCategoryClickedEvent and emits it on the explore
 * dashboard shared flow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import exploredashboard.events.category.action.ExploreCategoryClickedEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem

suspend fun TorvoLinViewModel.configureCategoryItemEmitter(getCategoryItem: CategoryItem) { _exploreDashboardSharedFlow.emit(ExploreCategoryClickedEvent(getCategoryItem)) }
