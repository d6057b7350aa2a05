/*
 * Picks a state id from shared preferences, loads that state's services from storage, posts them
 * and asks the view model to filter them.
 */
package app.service.loaders

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

/** Loads the user's state-level services for the service list screen. */
class StateServicesLoader(private val viewModel: ServiceListViewModel) {
    suspend fun load() {
        viewModel.loaderLiveData.postValue(true)

        val nearbyServiceList = mutableListOf<ServiceData>()

        // Falls back to temp_state_id only when current_state_id is an empty string. For example,
        // current "" and temp "7" gives "7". A null current id skips the fallback.
        var sid = viewModel.getStringSharedPref("current_state_id", "")
        if (sid?.isEmpty() == true) {
            if (viewModel.getStringSharedPref("temp_state_id", "")?.isNotEmpty() == true) {
                sid = viewModel.getStringSharedPref("temp_state_id", "")
            }
        }

        // When no usable id is found, the repository is not queried and an empty list is posted.
        if (sid?.isNotEmpty() == true) {
            val repo = viewModel.storageRepository as AppRepository
            val strStateData: List<ServiceData> = repo.getStateServicesByIdData(sid)
            nearbyServiceList.addAll(strStateData)
        }

        viewModel.nearbyServiceListLiveData.postValue(nearbyServiceList)

        viewModel.filterServiceDataList("A-Z", "", nearbyServiceList)
    }
}
