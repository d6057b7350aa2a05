/*
 * Loads explore documents from the API and turns the outcome into ExploreCategories.Loaded or
 * ExploreCategories.Failure through viewModel.configure. It then hands that value to
 * updateMainUIListAndEmitUpdate. On success, the parent categories are also kept on the view
 * model.
 */
package app.torvolin.coroutines

import app.api.ApiError
import app.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreCategories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toParentCategories
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class LoadExploreCategoriesLambda(private val viewModel: TorvoLinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.apiRepository.getExploreDocuments()
        val exploreCategories = when (result) {
            is ApiSuccess -> {
                // The field is replaced only on success. A failure leaves the previous list in
                // place.
                viewModel.parentExploreCategories = (result.data as ExploreDocumentsResponse).toParentCategories().toMutableList()
                viewModel.configure(ExploreCategories.Loaded(viewModel.parentExploreCategories))
            }
            is ApiError -> {
                viewModel.configure(ExploreCategories.Failure(result.message))
            }
        }
        // This runs after both branches, so the main list is updated on success and on failure
        // alike.
        viewModel.updateMainUIListAndEmitUpdate(exploreCategories)
    }
}
