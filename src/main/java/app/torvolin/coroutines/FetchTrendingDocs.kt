/*
 * Builds the trending documents section of the explore list. It reuses the view model's cached
 * list when that list has entries, and fetches from the repository otherwise. The resulting state,
 * which may be a failure carrying a retry action, goes through updateExploreUIListAndEmitUpdate.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.getRightFailureMessage
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TrendingDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun fetchTrendingDocs(viewModel: TorvoLinViewModel, autoLoad: Boolean) {
    // With autoLoad, the loading state is shown and the token call made before the cache is
    // checked.
    if (autoLoad) {
        viewModel.updateExploreUIListAndEmitUpdate(TrendingDocuments.TrendingLoading)
        viewModel.tokenByOldIssuedDocsApi()
    }
    // A non-empty cache skips the network call.
    val updated = if (viewModel._trendingDocs.isNotEmpty()) {
        viewModel.trendingDocsState(viewModel._trendingDocs)
    } else {
        when (val result = (viewModel.apiRepository as UmangRepository).fetchTrendingDocuments()) {
            is ApiSuccess -> {
                // Copies department into issuer on each returned item in place.
                val list = result.data.map { it.apply { issuer = it.department } }
                if (list.isNotEmpty()) {
                    // Clearing first makes the cache hold exactly the latest response.
                    viewModel._trendingDocs.clear()
                    viewModel._trendingDocs.addAll(list)
                    viewModel.trendingDocsState(list)
                } else {
                    // An empty result removes the section instead of showing it
                    viewModel.removeExploreUIListAndEmitUpdate(TrendingDocuments.Documents(emptyList()))
                    return
                }
            }
            is ApiError2 -> TrendingDocuments.Failed(result.getRightFailureMessage())
                .also { it.doOnRetryClick = TrendingLoadAction(viewModel) }
        }
    }
    viewModel.updateExploreUIListAndEmitUpdate(updated)
}
