/*
 * Hands a chosen service from the department dialog to whichever fragment listens for the
 * "choosen_service" result key, under "department_service", then closes the dialog.
 */
package app.sidemenu.callbacks

import androidx.core.os.bundleOf
import app.files.getSupportFragmentManager
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog

class DepartmentSelectAction(val dialog: ChooseDepartmentDialog) :
    (ServiceData) -> Unit {
    override fun invoke(service: ServiceData) {
        dialog.getSupportFragmentManager().setFragmentResult(
            "choosen_service",
            bundleOf(
                "department_service" to service
            )
        )
        // Dismissal comes after the result is posted, since the result lives on the fragment
        // manager rather than on the dialog.
        dialog.dismiss()
    }
}
