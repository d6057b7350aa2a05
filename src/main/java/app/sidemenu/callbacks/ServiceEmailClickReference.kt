/*
 * Function object that forwards a ServiceData item to the details fragment's onEmailClick, so it
 * fits any (ServiceData) -> Unit parameter.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

class ServiceEmailClickReference(
    private val fragment: ServiceDirectoryDetailsFragment
) : (ServiceData) -> Unit {
    override fun invoke(serviceData: ServiceData) = fragment.onEmailClick(serviceData)
}
