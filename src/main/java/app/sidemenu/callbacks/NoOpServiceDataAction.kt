/*
 * Singleton ServiceData callback that accepts an item and ignores it, for places that require a
 * listener.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

internal object NoOpServiceDataAction : (ServiceData) -> Unit {
    override fun invoke(serviceData: ServiceData) {
        // Do nothing
    }
}
