/*
 * Request data marking a user's notification read; read_all defaults to false.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification

import java.io.Serializable

data class NotificationReadRequest(
    val old_user_id: String,
    val notification_id: String,
    val read_all: Boolean = false
) : Serializable
