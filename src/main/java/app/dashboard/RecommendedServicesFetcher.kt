package app.dashboard

import app.ui.DeviceUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class RecommendedServicesFetcher(private val viewModel: ServiceDashboardViewModel) {
    /**
     * An unset locale falls back to "en" and a null read to an empty string; results go to
     * RecommendedServicesCollector.
     */
    suspend operator fun invoke() =
        viewModel.apiRepository.getRecommendedServices(
            viewModel.storageRepository.getStringSharedPreference("PrefSelectedLocale", "en") ?: "",
            DeviceUtils.getMobileOS(), "app"
        ).collect(RecommendedServicesCollector(viewModel))
}
