/*
 * Requests recommended services for the selected locale, converts each emission to a Resource, and
 * hands it to RecommendedServicesCollector, suspending until the flow completes.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import app.repository.UmangRepository
import app.api.Resource
import kotlinx.coroutines.flow.map
import app.ui.DeviceUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class RecommendedServicesFetcher(private val viewModel: ServiceDashboardViewModel) {
    /**
     * The cast requires apiRepository to be an UmangRepository, and a null locale reading is sent
     * as an empty string.
     */
    suspend operator fun invoke() =
        (viewModel.apiRepository as UmangRepository).getRecommendedServices(
            viewModel.storageRepository.getStringSharedPreference("PrefSelectedLocale", "en") ?: "",
            DeviceUtils.INSTANCE.getMobileOS(), "app"
        ).map { it.toResource() as Resource<List<PopularServicesData>> }.collect(RecommendedServicesCollector(viewModel))
}
