/*
 * Singleton ServiceTagData callback whose invoke ignores its argument and returns Unit.
 */
package app.home.cards

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData

object IgnoreServiceTagCallback : (ServiceTagData) -> Unit {
    override fun invoke(serviceTag: ServiceTagData): Unit = Unit
}
