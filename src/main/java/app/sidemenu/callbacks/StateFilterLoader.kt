/*
 * Builds the state filter list for the service-directory filter dialog from every stored service.
 * It merges each service's state with its pipe-separated otherState ids, then deduplicates and
 * sorts them. The fragment resolves these into active states, shown selected after a selected
 * Central entry. Remaining states from loadStates follow unselected. The result is stored in
 * combinedList before the list is set up on the main dispatcher.
 */
package app.sidemenu.callbacks

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

class StateFilterLoader (private val fragment: ServiceDirectoryFilterDialogFragment) {
    suspend fun load() {
        var states: MutableList<String?> = mutableListOf()
        var otherStates: MutableList<String> = LinkedList()
        for(service in (fragment.viewModel.storageRepository as AppRepository).getAllServicesData()) {
            if(!service.otherState.isNullOrBlank()) {
                otherStates.addAll(
                    service.otherState?.split("|")?.filterNot { it.isBlank() } as MutableList
                )
            }
            states.add(service.state)
        }

        // Example: states [5, null, 12] plus others [12, 7] become [5, null, 12, 7] after
        // distinct, then [5, 12, 7] after the blank filter.
        states = (states + otherStates).distinct().filter { !it.isNullOrBlank() }.toMutableList()
        val intStates = mutableListOf<Int>()
        states.forEach {
            // Every remaining id must be numeric; toInt throws NumberFormatException otherwise.
            intStates.add(it?.toInt()!!)
        }
        intStates.sort()
        fragment.statelist.clear()
        // Central's id 99 is left out, so [5, 12, 99] becomes [5, 12].
        fragment.statelist.addAll(fragment.getActiveStates(intStates.filter { it != 99 }))
        // Central always comes first and selected, whatever the stored services contain.
        val stateSelections = arrayListOf(StateItem(State(fragment.getString(R.string.central), "99"), true))

        for (state in fragment.statelist) {
            stateSelections.add(StateItem(state, true))
        }

        for (state in fragment.loadStates()) {
            // States already in statelist are matched by stateId, so they are not added twice.
            if(fragment.statelist.map { it.stateId }.contains(state.stateId).not())
                stateSelections.add(StateItem(state, false))
        }

        fragment.combinedList = stateSelections
        // Only the list setup moves to the main dispatcher; the work above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            ServiceDirectoryListSetup(fragment).setup()
        }
    }
}
