package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification

import java.io.Serializable

/**
 * Every nested type must also implement Serializable; a response holding a scheme, service or
 * department that did not would throw NotSerializableException when serialized.
 */
data class NotificationResponse (

        val notifications: List<NotificationData>? = null,
        val pagination: Pagination? = null,
        val unreadCount: Int? = null,
        val is_unread_notification: Boolean = false) : Serializable {

    /**
     * status is mutable and part of equals and hashCode, so changing it breaks lookups of this
     * item in hash-based collections.
     */
    data class NotificationData(
            val id: String? = null,
            val image: String? = null,
            val message: String? = null,
            val notification_type: String? = null,
            val old_user_id: String? = null,
            val redirect_url: String? = null,
            var status: String? = null,
            val title: String? = null,
            val umang_id: String? = null,
            val sent_at: String? = null,
            val notification_sub_type: String? = null,
            val redirect_type: String? = null,
            val scheme: NotificationScheme? = null,
            val service: NotificationService? = null,
            val department: NotificationDepartment? = null
    ) : Serializable

    data class NotificationService (
            val service_id: Int,
            val service_name: String,
            val url: String
    ) : Serializable

    data class NotificationScheme (
            val slug: String,
            val scheme_name: String
    ) : Serializable

    data class NotificationDepartment (
            val department_id: Int,
            val department_name: String,
            val department_url: String,
            val department_logo_url: String
    ) : Serializable

    /**
     * Nothing here keeps totalPages consistent with total and perPage.
     */
    data class Pagination (
            val currentPage: Int,
            val perPage: Int,
            val total: Int,
            var totalPages: Int
    ) : Serializable
}
