/*
 * Builds the nearby-services card from shared preferences. It reads the services for the saved
 * state and picks a title from the most specific stored place name. It then updates the dashboard
 * with either an empty header or a configured loaded state.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.home.cards.EmptyHeaderState
import app.home.cards.LoadedNearbyState

internal class LoadNearbyServices(private val viewModel: ServiceDashboardViewModel) {

    suspend operator fun invoke() {
        val services = mutableListOf<ServiceData>()
        val permanentStateId = viewModel.getStringSharedPref("current_state_id", "")
        val tempStateId = viewModel.getStringSharedPref("temp_state_id", "")
        // A permanent state id takes precedence over a temporary one. If both are empty, the
        // services list stays empty.
        if (permanentStateId.isNotEmpty()) {
            services.addAll(viewModel.storageRepository.getStateServicesByIdData(permanentStateId))
        } else if (tempStateId.isNotEmpty()) {
            services.addAll(viewModel.storageRepository.getStateServicesByIdData(tempStateId))
        }
        // The title falls back from the current district to the current state name, the temporary
        // city, the temporary state, and finally the near_by string resource. Empty values are
        // skipped.
        val title = viewModel.getStringSharedPref("current_state_district", "").takeIf { it.isNotEmpty() }
            ?: viewModel.getStringSharedPref("current_state_name", "").takeIf { it.isNotEmpty() }
            ?: viewModel.getStringSharedPref("temp_state_city", "").takeIf { it.isNotEmpty() }
            ?: viewModel.getStringSharedPref("temp_state", "").takeIf { it.isNotEmpty() }
            ?: UmangApplication.applicationContext.getString(R.string.near_by)
        when {
            services.isEmpty() -> {
                viewModel.updateMainUIListAndEmitUpdate(EmptyHeaderState.INSTANCE)
            }
            else -> {
                val loadedNearbyState = viewModel.configure(LoadedNearbyState(title, services))
                viewModel.updateMainUIListAndEmitUpdate(loadedNearbyState)
            }
        }
    }
}
