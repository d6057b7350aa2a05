/*
 * Request data naming a user's notification to delete; delete_all defaults to false.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification

import java.io.Serializable

data class NotificationDeleteRequest(
    val old_user_id: String,
    val notification_id: String,
    val delete_all: Boolean = false
) : Serializable
