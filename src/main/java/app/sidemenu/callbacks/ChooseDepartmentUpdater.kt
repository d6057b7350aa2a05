/*
 * Zero-argument callback that pushes a captured list into a ChooseDepartmentDialog when invoked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog
import kotlin.jvm.internal.Lambda

class ChooseDepartmentUpdater(private val dialog: ChooseDepartmentDialog, private val list: List<*>) : Lambda<Unit>(0), () -> Unit {
    /**
     * The cast is unchecked. An element that is not ServiceData does not fail here; it fails
     * later, when that element is read as ServiceData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        this.dialog.updateServices(
            list as List<ServiceData>
        )
    }
}
