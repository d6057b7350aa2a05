/*
 * Loads all services from the dialog's storage repository, builds the list and cut handler on the
 * main dispatcher, then sets up search with the same services.
 */
package app.sidemenu.callbacks

import app.repository.AppRepository
import app.databinding.DepartmentDialogBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DepartmentSearchSetupLambda(
    private val dialog: ChooseDepartmentDialog,
    private val cutSource: DepartmentDialogBinding,
) {
    suspend operator fun invoke() {
        // This cast throws ClassCastException if the repository is not an AppRepository.
        val services =
            (dialog.viewModel.storageRepository as AppRepository).getAllServicesData()
        withContext(Dispatchers.Main) {
            DepartmentListSetupLambda(dialog, services, cutSource).invoke()
        }
        dialog.setupSearchView(services)
    }
}
