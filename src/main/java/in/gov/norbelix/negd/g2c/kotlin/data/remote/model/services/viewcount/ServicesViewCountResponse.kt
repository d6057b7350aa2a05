/*
 * Holds a service ID with two view-count strings, and only serviceId can be reassigned.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount

data class ServicesViewCountResponse(
    var serviceId: String,
    val viewCount: String,
    val viewCountFormatted: String
)
