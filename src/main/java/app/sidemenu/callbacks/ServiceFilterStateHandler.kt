/*
 * Row click handler for the state filter. It enables Apply and stores the picked state on the
 * fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

class ServiceFilterStateHandler(private val fragment: ServiceDirectoryFilterDialogFragment) :
    (State, StateListAdapter, Int, Int) -> Unit {
    override fun invoke(state: State, adapter: StateListAdapter, position: Int, otherPosition: Int) {
        fragment.setApplyEnabled(true)
        fragment.currentState = state
        // Both positions are redrawn so the newly picked row and the other given row update their
        // selection; if both are equal, that row is refreshed twice.
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(otherPosition)
    }
}
