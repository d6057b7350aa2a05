/*
 * Loads recently used services only for a logged-in user, sending locale and token in a JSON body
 * and passing converted results to a recent services collector. A logged-out user gets an empty
 * title state pushed into the main UI list instead, with no network call.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import app.api.Resource
import kotlinx.coroutines.flow.map
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

import app.home.cards.EmptyTitleState

import org.json.JSONObject

class RecentServicesLoader(private val viewModel: ServiceDashboardViewModel) {

    suspend fun load() {
        if (viewModel.isUserLoggedIn()) {
            val json = JSONObject()
            // With no stored locale the lang field falls back to en.
            json.put(
                "lang",
                viewModel.storageRepository.getStringSharedPreference(
                    "PrefSelectedLocale",
                    "en"
                )
            )
            // With no stored token, the token field carries the fallback text rather than being
            // left out.
            json.put(
                "tkn",
                viewModel.storageRepository.getStringSharedPreference(
                    "PrefToken",
                    "No name defined"
                )
            )
            (viewModel.apiRepository as UmangRepository).getRecentServices(json).map { it.toResource() as Resource<ServiceResponse> }.collect(RecentServicesCollector(viewModel))
        } else {
            viewModel.updateMainUIListAndEmitUpdate(EmptyTitleState.INSTANCE)
        }
    }
}
