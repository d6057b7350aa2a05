package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Emits [ServicesIdle], then stores [state] as the current state and emits
 * [CurrentStateFetched], or emits [CurrentStateFetchFailed] if no state is given.
 */
suspend fun emitCurrentState(
    viewModel: StateServiceViewModel,
    state: State?
) {

    // Idle is always emitted before the outcome, including when state is null.
    viewModel._uiStateFlow.emit(ServicesIdle.INSTANCE)

    if(state!=null){

        // The state is stored before the fetched event, so collectors that read the current state
        // find it already set.
        viewModel.currentState = state

        viewModel._uiStateFlow.emit(CurrentStateFetched(state))
    }
    else{
        viewModel._uiStateFlow.emit(CurrentStateFetchFailed("No state selected"))
    }
}
