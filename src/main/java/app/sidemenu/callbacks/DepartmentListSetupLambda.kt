/*
 * Fills the department dialog's list with the given services first, then binds the binding's cut
 * click to an updater holding that same dialog and list.
 */
package app.sidemenu.callbacks

import app.databinding.DepartmentDialogBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog

internal class DepartmentListSetupLambda(
    private val dialog: ChooseDepartmentDialog,
    private val departments: List<ServiceData>,
    private val cutSource: DepartmentDialogBinding,
) {
    suspend operator fun invoke() {
        dialog.setupServiceList(departments)
        cutSource.setOnCutClick(ChooseDepartmentUpdater(dialog, departments))
    }
}
