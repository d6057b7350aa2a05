/*
 * Adapts ServiceDirectoryDetailsFragment.onOpenClick to a (ServiceData) -> Unit. Each clicked
 * service is passed unchanged to the fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

/**
 * Class to support function reference onOpenClick
 */
class OpenServiceClickRef(private val receiver: ServiceDirectoryDetailsFragment): (ServiceData) -> Unit {
    override fun invoke(data: ServiceData) {
        receiver.onOpenClick(data)
    }
}
