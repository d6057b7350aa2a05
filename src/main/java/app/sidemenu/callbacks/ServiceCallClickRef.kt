/*
 * Passes a call click on a service directory entry, with its ServiceData, to the details screen's
 * onCallClick handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

internal class ServiceCallClickRef(
    private val fragment: ServiceDirectoryDetailsFragment
) : (ServiceData) -> Unit {
    override fun invoke(data: ServiceData) {
        fragment.onCallClick(data)
    }
}
