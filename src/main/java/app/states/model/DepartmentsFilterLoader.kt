/*
 * Reads the stored department filter string from the view model's storage repository, passing null
 * as the default value.
 */
package app.states.model

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

class DepartmentsFilterLoader(private val viewModel: StateServiceViewModel) {
    suspend operator fun invoke() : String? {
        return (viewModel.getStorageRepository() as AppRepository).getStringSharedPreference("departmentsToFilter", null)
    }

}
