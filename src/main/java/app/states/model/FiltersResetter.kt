/*
 * Empties both filter lists, then emits the current state on the UI state flow, followed by
 * ServicesIdle.
 */
package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

class FiltersResetter(private val viewModel: StateServiceViewModel) {
    suspend operator fun invoke() {
        viewModel.saveFilters(emptyList(),emptyList())
        // currentState must be non-null here, or the !! throws before either state is emitted.
        viewModel._uiStateFlow.emit(CurrentStateFetched(viewModel.currentState!!))
        viewModel._uiStateFlow.emit(ServicesIdle.INSTANCE)
    }

}
