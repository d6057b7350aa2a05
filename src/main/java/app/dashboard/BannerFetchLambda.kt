/*
 * Fetches the dashboard banner list from the API repository and passes each emitted resource to
 * BannerDataCollector, which works on the view model.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse
import app.api.Resource
import kotlinx.coroutines.flow.Flow
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.UmangRepository

internal class BannerFetchLambda(private val viewModel: ServiceDashboardViewModel) {
    /**
     * Suspends until the banner flow finishes, and sends the same "3" argument that BannerLoader
     * passes to the storage repository.
     */
    suspend operator fun invoke() {
        ((viewModel.apiRepository as UmangRepository).fetchDashboardBannerList("3") as Flow<Resource<CommonCoreResponse<BannerPdData>>>)
            .collect(BannerDataCollector(viewModel))
    }
}
