/*
 * Reads popular services from the local database and posts them as the full list. It then filters
 * them A-Z with no search text and turns the loader off. On any exception it only turns the loader
 * off.
 */
package app.services.popular

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.popular.PopularServicesViewModel

class PopularServicesLoader(private val viewModel: PopularServicesViewModel) {

    suspend fun load() {
        try {
            val services = viewModel.getPopularServicesFromDb()
            viewModel.popularServicesLiveData.postValue(services)
            // "A-Z" matches the fragment's starting sort order.
            viewModel.filterTrendingServiceList("A-Z", "", services)
            viewModel.loaderLiveData.postValue(false)
        } catch (e: Exception) {
            viewModel.loaderLiveData.postValue(false)
        }
    }
}
