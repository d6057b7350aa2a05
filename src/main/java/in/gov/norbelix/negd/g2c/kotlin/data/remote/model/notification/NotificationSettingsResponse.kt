/*
 * Holds the transaction and promotional notification flags, each false unless set.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification

import java.io.Serializable

data class NotificationSettingsResponse(
    val transaction: Boolean = false,
    val promotional: Boolean = false
) : Serializable
