/*
 * Callback that accepts a SubServiceInformation item and does nothing with it.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation

object SubServiceNoOpHandler : (SubServiceInformation) -> Unit {
    override fun invoke(it: SubServiceInformation) {}
}
