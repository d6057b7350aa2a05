/*
 * Publishes the trending schemes to the view model's LiveData as a loading, error or success
 * resource. It starts from the view model's trending list and merges bookmark state into it. When
 * the scheme config has a "trending" array of slugs, that list is replaced by stored schemes
 * matching those slugs, in config order, and the result is saved back to the view model.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.SuccessResource
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class TrendingSchemesLoader(
    private val viewModel: SchemeDashboardViewModel,
    private val showLoadingOnEmpty: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = load()

    suspend fun load() {
        val list = viewModel.getTrendingSchemeList()
        var postedList: List<SchemeHitsItem> = list
        val bookmarks = viewModel.getBookmarkSchemeData()
        // An empty list either posts loading and continues, so the config path can still fill it,
        // or posts an error and stops.
        if (list.isEmpty()) {
            if (showLoadingOnEmpty) {
                viewModel.trendingSchemesLiveDataList.postValue(LoadingResource<List<SchemeHitsItem>>(true))
            } else {
                viewModel.trendingSchemesLiveDataList.postValue(ErrorResource<List<SchemeHitsItem>>(ErrorApiResponse()))
                return
            }
        } else {
            viewModel.updateBookmarkDataIntoList(bookmarks, list)
        }
        val config = viewModel.schemeConfigList
        if (config != null && config.has("trending")) {
            val jsonArray = config.getJSONArray("trending")
            // The full stored scheme list is loaded only when the view model's cache is empty.
            if (viewModel.allStoredSchemesList.isEmpty()) {
                viewModel.allStoredSchemesList.addAll((viewModel.storageRepository as AppRepository).getAllSchemes())
            }
            val filtered = mutableListOf<SchemeHitsItem>()
            val j = jsonArray.length() - 1
            if (j >= 0) {
                var i = 0
                // Each slug takes the first stored scheme with that slug. Slugs without a match
                // are skipped, so the filtered list can be shorter than the array.
                while (true) {
                    val slug = jsonArray.getString(i)
                    for (item in viewModel.allStoredSchemesList) {
                        if (item.fields.slug == slug) {
                            filtered.add(item)
                            break
                        }
                    }
                    if (i == j) {
                        break
                    }
                    i++
                }
            }
            viewModel.updateBookmarkDataIntoList(viewModel.getBookmarkSchemeData(), filtered)
            viewModel.updateTrendingSchemeList(filtered)
            postedList = filtered
        }
        viewModel.trendingSchemesLiveDataList.postValue(SuccessResource<List<SchemeHitsItem>>(postedList))
    }
}
