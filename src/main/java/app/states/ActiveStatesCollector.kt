/*
 * Collects the activity view model's active-states flow and passes each emission to a
 * StatesListEmitter built from the activity, redirect flag, state name and id, adapter and state.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity

class ActiveStatesCollector(
    private val activity: StatesActivity,
    private val redirectFlag: Boolean,
    private val stateName: String,
    private val stateId: String,
    private val adapter: StateAdapter,
    private val state: State
) {

    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend fun collect() {
        activity.viewModel.activeStatesFlow
            .collect(
                StatesListEmitter(
                    activity,
                    redirectFlag,
                    stateName,
                    stateId,
                    adapter,
                    state
                )
            )
    }
}
