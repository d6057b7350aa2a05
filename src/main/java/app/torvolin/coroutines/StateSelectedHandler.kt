/*
 * Turns a state selection into a StateClick event that is sent to the main dashboard through the
 * view model.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * State selected handler
 */
class StateSelectedHandler(private val viewModel: TorvoLinViewModel) : (State) -> Unit {
    override fun invoke(item: State) {
        viewModel.emitToMainDashboard(StateClick(item))
    }
}
