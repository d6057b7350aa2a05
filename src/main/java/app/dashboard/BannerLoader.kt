/*
 * Reads the banners already stored locally through a suspending call that returns the list
 * directly rather than a flow.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.AppRepository

internal class BannerLoader(private val viewModel: ServiceDashboardViewModel) {
    /**
     * Uses the same "3" argument that BannerFetchLambda sends to the API.
     */
    suspend operator fun invoke(): List<BannerData> {
        return (viewModel.storageRepository as AppRepository).getAllBanners("3")
    }
}
