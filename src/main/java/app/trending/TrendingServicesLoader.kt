/*
 * Fills the trending list: non-null rows from the database are posted as the full list and then
 * filtered in A-Z order with empty search text.
 */
package app.trending

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trendinglist.TrendingServicesViewModel

/** Reads trending services from the database and updates UI state. */
internal class TrendingServicesLoader(private val viewModel: TrendingServicesViewModel) {
    suspend fun load() {
        try {
            val services = viewModel.getTrendingServicesFromDb().filterNotNull()
            viewModel.trendingServicesLiveData.postValue(services)
            viewModel.filterTrendingServiceList("A-Z", "", services)
            viewModel.loaderLiveData.postValue(false)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            // The loader is also hidden here, so an exception does not leave the progress
            // indicator showing.
            viewModel.loaderLiveData.postValue(false)
        }
    }
}
