/*
 * Carries a user id plus transaction and promotional notification flags, both defaulting to false.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification

import java.io.Serializable

data class NotificationSettingsChangeRequest(
    val old_user_id: String,
    val transaction: Boolean = false,
    val promotional: Boolean = false
) : Serializable
