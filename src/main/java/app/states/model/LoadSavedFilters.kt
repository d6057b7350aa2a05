/*
 * Restores filter selections saved as comma-separated strings. Each saved value is awaited in turn
 * and split into a list. Each non-empty list goes into the ViewModel's filter map under its
 * caller-supplied key, then filterServices runs with both keys. A key with no saved value is left
 * as it was in the map.
 */
package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Reads saved category and department filters, puts the non-empty ones into
 * the in-memory filter map, and applies them with
 * [StateServiceViewModel.filterServices].
 */
suspend fun loadSavedFilters(
    viewModel: StateServiceViewModel,
    categoryFilterKey: String,
    departmentFilterKey: String
) {

    val savedCategories = viewModel.getSavedCategoriesToFilterOrNullAsync().await()
    val savedDepartments = viewModel.getSavedDepartmentsToFilterOrNullAsync().await()

    // Null or blank gives an empty list, and "a,b" splits into [a, b].
    val userCategoryFilter = if (!savedCategories.isNullOrBlank()) {
        savedCategories.split(",")
    } else {
        emptyList()
    }
    val userDepartmentFilter = if (!savedDepartments.isNullOrBlank()) {
        savedDepartments.split(",")
    } else {
        emptyList()
    }

    if (userCategoryFilter.isNotEmpty()) {
        viewModel.filterMap[categoryFilterKey] = userCategoryFilter
    }
    if (userDepartmentFilter.isNotEmpty()) {
        viewModel.filterMap[departmentFilterKey] = userDepartmentFilter
    }

    viewModel.filterServices(departmentFilterKey, categoryFilterKey, true)
}
