/*
 * Turns one search query into a UI state. A blank query restores a service list, and any other
 * query emits the services whose names match it.
 */
package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

class SearchQueryCollector(private val viewModel: StateServiceViewModel) {
    suspend operator fun invoke(query: String) {
        if (query.isBlank()) {
            // With no filters applied, the original unfiltered list is used; otherwise the
            // filtered list is used.
            val servicesList = if (viewModel.filterMap
                    .isEmpty()
            ) viewModel.originalUIServiceList
            else viewModel.uiServicesList
            // An empty list emits nothing.
            if (servicesList.isNotEmpty()){
                viewModel._uiStateFlow.emit(SearchedServiceFound(servicesList))
            }
        } else {
            val searchedUiServicesList = viewModel.getServicesWithMatchingName(query)
            // A query with no matches emits FiltersCleared instead of SearchedServiceFound with an
            // empty list.
            if (searchedUiServicesList.isEmpty())
                viewModel._uiStateFlow.emit(FiltersCleared.INSTANCE)
            else
                viewModel._uiStateFlow.emit(SearchedServiceFound(searchedUiServicesList))
        }
    }

}
