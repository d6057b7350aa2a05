/*
 * Publishes the picked department service as a fragment result on the support fragment manager,
 * then closes the service-choosing dialog.
 */
package app.sidemenu.callbacks

import androidx.core.os.bundleOf
import app.files.getSupportFragmentManager
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog

class ChooseServiceResultAction(private val dialog: ChooseServiceDialog) : Function1<DepartmentServicesPdData.DepartmentServiceData, Unit> {
    override fun invoke(service: DepartmentServicesPdData.DepartmentServiceData) {
        // Any listener must use request key "choosen_service" and read bundle key
        // "department_service" exactly as written here, or it never sees the service.
        dialog.getSupportFragmentManager().setFragmentResult("choosen_service", bundleOf("department_service" to service))
        dialog.dismiss()
    }
}
