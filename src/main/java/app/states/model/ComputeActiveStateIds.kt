package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StatesViewModel
import java.util.LinkedList

/**
 * Pure computation, run on [kotlinx.coroutines.Dispatchers.Default].
 * Produces a sorted list of active state IDs from each service's state and
 * its "|"-separated other states, caches it on the ViewModel and returns it.
 */
fun computeActiveStateIds(
    services: List<ServiceData>,
    viewModel: StatesViewModel
): List<Int> {
    // Every service's other-state codes are added here as a side effect inside the map below, so
    // this list is complete only after map returns.
    val otherStates = LinkedList<String>()
    val allStates = services.map { service ->
        service.otherState?.takeIf { it.isNotBlank() }?.split("|")
            ?.filter { it.isNotBlank() }
            ?.let { otherStates.addAll(it) }
        service.state
    }

    // Duplicates are removed on the raw strings, so "07" and "7" both survive and become the same
    // Int after toInt.
    val activeStates = (allStates + otherStates)
        .distinct()
        .filterNotNull()
        .filter { it.isNotBlank() }
        .map { it.toInt() }   // assumes numeric state codes
        .sorted()
        .filter { it != 99 }

    viewModel.activeStateIds = activeStates
    return activeStates
}
