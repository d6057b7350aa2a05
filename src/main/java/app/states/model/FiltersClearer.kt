/*
 * Empties both filter lists through the view model, then emits SearchCleared on the UI state flow.
 */
package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

class FiltersClearer(private val viewModel: StateServiceViewModel) {
    suspend operator fun invoke() {
        viewModel.saveFilters(emptyList(),emptyList())
        viewModel._uiStateFlow.emit(SearchCleared.INSTANCE)
    }

}
