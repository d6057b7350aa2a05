/*
 * Computes the sorted integer state ids found across all stored services and publishes them
 * through a shared flow. fetchAllServices reads storage once, derives the ids on the Default
 * dispatcher, caches them and emits them; later calls re-emit the cached list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import app.repository.ApiRepository
import repository.StorageRepository
import app.files.launchIO
import java.util.LinkedList

class StatesViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    private var activeStateIds: List<Int>? = null

    /**
     * A replay of 2 lets a collector that subscribes late still receive the last two emitted
     * lists.
     */
    private val _activeStatesFlow = MutableSharedFlow<List<Int>>(replay = 2)
    val activeStatesFlow: SharedFlow<List<Int>> = _activeStatesFlow

    fun fetchAllServices() {
        launchIO {
            // Null means the ids have not been computed yet; an empty result is still cached.
            val ids = activeStateIds ?: run {
                val allServicesData: List<ServiceData> = storageRepository.getAllServicesData()
                // Collects the state ids of all services (own and "|"-separated other states) and caches them
                withContext(Dispatchers.Default) {
                    val otherStates = LinkedList<String>()
                    val allStates = allServicesData.map { serviceData ->
                        val otherState = serviceData.otherState
                        if (!otherState.isNullOrBlank()) {
                            otherStates.addAll(otherState.split("|").filter { state -> state.isNotBlank() })
                        }
                        serviceData.state
                    }
                    val combinedStates = allStates + otherStates
                    // Blank ids are dropped before toInt, which throws on any non-numeric id.
                    // Example: states "3" and "1" with otherState "5|1" give [1, 3, 5].
                    val activeStates = combinedStates.distinct()
                        .filter { stateId -> !stateId.isNullOrBlank() }
                        .map { stateId -> stateId.toInt() }
                        .sorted()
                    // Removes the largest id, so the example above yields [1, 3].
                    val trimmedStates = activeStates.dropLast(1)
                    activeStateIds = trimmedStates
                    trimmedStates
                }
            }
            _activeStatesFlow.emit(ids)
        }
    }
}
