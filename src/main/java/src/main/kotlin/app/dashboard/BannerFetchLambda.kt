package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.UmangRepository

internal class BannerFetchLambda(private val viewModel: ServiceDashboardViewModel) {
    /**
     * This is the same "3" argument that BannerLoader passes to storage.
     */
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).fetchDashboardBannerList("3")
            .collect(BannerDataCollector(viewModel))
    }
}
