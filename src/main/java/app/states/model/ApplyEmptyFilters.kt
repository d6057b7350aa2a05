package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Emits [FilterReset] if [filterMap] still holds filters; otherwise shows the
 * unfiltered service list and persists empty filters.
 */
suspend fun clearFilters(
    filterMap: HashMap<String, List<String>>,
    viewModel: StateServiceViewModel,
) {
    // While filters remain, nothing is saved. Only an empty map shows the full list and clears the
    // stored filters.
    if (filterMap.isNotEmpty()) {

        viewModel._uiStateFlow.emit(FilterReset.INSTANCE)
    } else {
        viewModel._uiStateFlow.emit(AllFiltersRemoved(viewModel.originalUIServiceList))

        viewModel.saveFilters(emptyList(),emptyList())
    }
}
