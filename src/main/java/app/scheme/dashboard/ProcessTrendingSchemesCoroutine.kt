/*
 * Builds the trending-schemes list and posts it on trendingSchemesLiveDataList. It starts from the
 * view model's current trending list: an empty list posts a loading state, otherwise bookmark data
 * is merged into it. When the config JSON has a "trending" array, each slug in it is resolved
 * against stored schemes, and the matches, in array order, replace the trending list in the view
 * model. A success carrying the final list is posted last.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import app.api.LoadingResource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Process trending schemes from config
class ProcessTrendingSchemesCoroutine(private val viewModel: SchemeDashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        var trendingList = viewModel.getTrendingSchemeList()
        val bookmarkList = viewModel.getBookmarkSchemeData()
        
        if (trendingList.isEmpty()) {
            viewModel.trendingSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        } else {
            viewModel.updateBookmarkDataIntoList(bookmarkList, trendingList)
        }
        
        val trendingListFromConfig = ArrayList<SchemeHitsItem>()
        val configList = viewModel.schemeConfigList
        if (configList != null && configList.has("trending")) {
            val trendingArray = configList.getJSONArray("trending")
            val cachedSchemes = ArrayList<SchemeHitsItem>()
            cachedSchemes.addAll(viewModel.storageRepository.getAllSchemes())
            // Recommended hits are used only when storage holds no schemes.
            if (cachedSchemes.isEmpty()) {
                cachedSchemes.addAll(viewModel.storageRepository.schemesRecommendedData?.recommendedSchemeHitsItemList ?: emptyList())
            }
            
            for (i in 0 until trendingArray.length()) {
                val stringElement = trendingArray.getString(i)
                // Unmatched slugs are skipped, and the first match wins; slugs [a, b, c] with only
                // a and c stored yield [a, c].
                val commonSchemeDataModel = cachedSchemes.firstOrNull { element -> element.fields.slug.equals(stringElement) }
                if (commonSchemeDataModel != null) {
                    trendingListFromConfig.add(commonSchemeDataModel)
                }
            }
            
            viewModel.updateBookmarkDataIntoList(viewModel.getBookmarkSchemeData(), trendingListFromConfig)
            // An empty array or no matches still replaces the trending list with an empty one.
            viewModel.updateTrendingSchemeList(trendingListFromConfig)
            trendingList = trendingListFromConfig
        }
        // This success is posted even after the loading post above.
        viewModel.trendingSchemesLiveDataList.postValue(SuccessResource<Any>(trendingList))
    }
}
