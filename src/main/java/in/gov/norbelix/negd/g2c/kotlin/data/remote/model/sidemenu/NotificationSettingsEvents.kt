/*
 * Sealed, with just these two outcomes, so a when expression over it can be exhaustive without an
 * else branch.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

sealed class NotificationSettingsEvents {

    data class Failure(val message: String) : NotificationSettingsEvents()

    data class OnSettingUpdated(val message: String,val type:Int) : NotificationSettingsEvents()

}
