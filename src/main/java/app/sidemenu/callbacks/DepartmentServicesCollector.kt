/*
 * Suspends while collecting the dialog's view model department-services flow, passing each
 * emission to a ChooseServiceEventCollector bound to the same dialog.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog

class DepartmentServicesCollector(private val dialog: ChooseServiceDialog) {
    suspend fun collectEvents(){
        dialog.viewModel.departmentServicesFlow.collect(ChooseServiceEventCollector(dialog))
    }
}
