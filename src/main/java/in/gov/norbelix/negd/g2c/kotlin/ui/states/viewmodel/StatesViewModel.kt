/*
 * Exposes the active state ids and a flow that signals when they are ready, both filled by
 * collectActiveStates on an IO coroutine started from fetchAllServices.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import app.files.launchIO
import app.repository.ServiceMarker
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import javax.inject.Inject
import app.states.model.collectActiveStates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class StatesViewModel @Inject constructor(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Stays null until the first fetch finishes; the states screen reads null as no active states.
     */
    var activeStateIds: List<Int>? = null

    /**
     * replay = 2 lets a collector that subscribes after the emissions still receive the two latest
     * values.
     */
    val _activeStatesFlow = MutableSharedFlow<Any>(replay = 2)
    val activeStatesFlow: SharedFlow<Any> = _activeStatesFlow

    fun fetchAllServices() {
        launchIO() {
            // The ids are computed from the stored services (once) and assigned before emitting,
            // so collectors can read them.
            collectActiveStates(this@StatesViewModel)
        }
    }
}
