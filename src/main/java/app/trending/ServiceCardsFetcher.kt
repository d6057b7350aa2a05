package app.trending

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trendinglist.TrendingServicesViewModel

/** Loads all card services of type 3 from local storage. */
internal class ServiceCardsFetcher(private val viewModel: TrendingServicesViewModel) {
    /**
     * Returns the repository result for argument 3 as is; callers must run it in a coroutine.
     */
    suspend fun fetch() = viewModel.storageRepository.getAllCardServices(3)
}
