package app.states.model

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StatesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Emits the active state IDs on the ViewModel's active-states flow. Uses the
 * IDs cached on the ViewModel; if there are none, computes them from all
 * stored services on [Dispatchers.Default].
 */
suspend fun collectActiveStates(viewModel: StatesViewModel) {
    // A cached list, even an empty one, is emitted as it is; the computation runs only while
    // activeStateIds is null.
    viewModel._activeStatesFlow.emit(viewModel.activeStateIds ?: withContext(Dispatchers.Default) {
        computeActiveStateIds(( viewModel.storageRepository as AppRepository).getAllServicesData(), viewModel )
    })
}
