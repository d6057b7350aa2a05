/*
 * Fetches new services as a flow, turns each emission into a Resource and hands it to
 * WhatsNewCollector, which updates the view model.
 */
package app.dashboard

import kotlinx.coroutines.flow.map
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.ui.DeviceUtils

class FetchNewServicesCoroutine(private val viewModel: ServiceDashboardViewModel) {

    private val pageSize = 2

    suspend fun run() {
        val apiRepository = viewModel.apiRepository as UmangRepository
        // The locale comes from the saved preference, defaulting to "en"; orEmpty sends an empty
        // string if that lookup yields null.
        val list = apiRepository.getNewServices(
            viewModel.storageRepository.getStringSharedPreference(
                "PrefSelectedLocale",
                "en",
            ).orEmpty(),
            DeviceUtils.INSTANCE.getMobileOS(),
            "app",
            pageSize,
        )

        list.map { it.toResource() }.collect(WhatsNewCollector(viewModel))
    }
}
