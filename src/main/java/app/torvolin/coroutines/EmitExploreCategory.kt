/*
 * Wraps the chosen category in a view-document event and emits it on the explore dashboard flow.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun emitExploreCategory(viewModel: TorvoLinViewModel, category: CategoryItem) {
    viewModel._exploreDashboardSharedFlow.emit(OnCategoriesViewDocumentClick(category))
}
