/*
 * Fetches popular services for the selected locale and the device OS, converts each emission to a
 * resource and hands it to a trending collector bound to the same view model.
 */
package app.dashboard

import kotlinx.coroutines.flow.map
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

import app.ui.DeviceUtils

class PopularServicesLoader(private val viewModel: ServiceDashboardViewModel) {

    /**
     * Passed as the request's count argument, so each load asks for three services.
     */
    private val limit = 3

    suspend fun load() {
        (viewModel.apiRepository as UmangRepository).getPopularServices(
            viewModel.storageRepository.getStringSharedPreference(
                "PrefSelectedLocale",
                "en"
            ) ?: "",
            DeviceUtils.INSTANCE.getMobileOS(),
            "app",
            limit
        ).map { it.toResource() }.collect(TrendingCollector(viewModel))
    }
}
