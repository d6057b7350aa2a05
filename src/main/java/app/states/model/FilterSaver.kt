/*
 * Saves the chosen department and category filters to the storage repository as comma-joined
 * strings, categories first.
 */
package app.states.model

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

class FilterSaver(private val departments : List<String>,private val categories : List<String>, private val viewModel: StateServiceViewModel) {
    suspend operator fun invoke() {
        // Each list is joined with commas, so ["Health", "Tax"] becomes "Health,Tax", and an empty
        // list becomes an empty string.
        val departMap = departments.joinToString(",")
        val catMap = categories.joinToString(",")
        (viewModel.getStorageRepository() as AppRepository).setStringSharedPreference(
            "categoriesToFilter", catMap
        )
        (viewModel.getStorageRepository() as AppRepository).setStringSharedPreference(
            "departmentsToFilter", departMap)
    }

}
