/*
 * Loads the full service list for the dashboard. It reads the saved locale, requests every service
 * in that language and hands each emitted response to ServiceResponseEmitter.
 */
package app.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.repository.AppRepository
import app.repository.UmangRepository

internal class AllServicesLoadLambda(private val viewModel: ServiceDashboardViewModel) {
    /**
     * Falls back to "en" when the stored preference is missing or null, and suspends until the
     * service flow completes.
     */
    suspend operator fun invoke() {
        ((viewModel.apiRepository as UmangRepository).getAllServices(
            (viewModel.storageRepository as AppRepository).getStringSharedPreference(
                "PrefSelectedLocale", "en"
            ) ?: "en", "all", "", ""
        ) as Flow<Any?>).collect(ServiceResponseEmitter(viewModel) as FlowCollector<Any?>)
    }
}
