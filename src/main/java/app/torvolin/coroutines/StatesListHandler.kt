/*
 * Forwards the whole states list to the main dashboard as an OnAllStatesClick event, using the
 * view model's emit-and-clear path.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Click handler for states list
 */
class StatesListHandler(val viewModel: TorvoLinViewModel) : (List<State>) -> Unit {
    override fun invoke(states: List<State>) {
        viewModel.emitAndClearToMainDashboard(OnAllStatesClick(states))
    }
}
