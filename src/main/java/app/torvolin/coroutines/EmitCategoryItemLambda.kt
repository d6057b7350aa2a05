/*
 * Suspending block that wraps the category given at construction in an OnCategoryViewDocumentClick
 * event and emits it on the view model's main dashboard shared flow each time it runs.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

class EmitCategoryItemLambda(
    private val viewModel: TorvoLinViewModel,
    private val category: CategoryItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._mainDashboardSharedFlow.emit(
            OnCategoryViewDocumentClick(category)
        )
    }
}
