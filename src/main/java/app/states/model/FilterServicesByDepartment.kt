package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Keeps the services of [StateServiceViewModel.originalUIServiceList] whose
 * department name is in [departments] or whose department category is in
 * [categories], stores them as the ViewModel's UI services list and emits
 * [StateFilteredServicesFound], or [ServicesRefreshing] if none match.
 *
 * @param departments department names to match against [UIService.departmentName].
 * @param categories  department categories to match against [UIService.departmentCategory].
 * @param viewModel   the ViewModel whose [StateServiceViewModel.originalUIServiceList] is filtered.
 */
suspend fun filterServicesByDepartment(
    viewModel: StateServiceViewModel,
    departments: List<String>,
    categories: List<String>,
) {
    // A service matching either list is kept. With both lists empty nothing matches, so the result
    // is ServicesRefreshing.
    val filteredList = viewModel.originalUIServiceList.filter { service ->
        departments.contains(service.departmentName) || categories.contains(service.departmentCategory)
    }

    // The list is always built from originalUIServiceList, so a new filter replaces earlier
    // results instead of narrowing them.
    viewModel.uiServicesList = filteredList

    if (viewModel.uiServicesList.isNotEmpty()) {
       viewModel._uiStateFlow.emit(StateFilteredServicesFound(viewModel.uiServicesList))
    } else {
        viewModel._uiStateFlow.emit(ServicesRefreshing.INSTANCE)
    }
}
