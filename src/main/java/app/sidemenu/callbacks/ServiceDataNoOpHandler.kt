/*
 * Callback that accepts a ServiceData item and ignores it.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

object ServiceDataNoOpHandler : (ServiceData) -> Unit {
    override fun invoke(it: ServiceData) {}
}
