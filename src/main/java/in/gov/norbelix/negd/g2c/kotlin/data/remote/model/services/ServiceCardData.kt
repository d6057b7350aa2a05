/*
 * Holds one service card, where cardNumber, serviceIsBookmarked and categoryName are var and can
 * change after the card is built.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import java.io.Serializable

/**
 * Only cgid, multicatid and categoryName may be null, and serviceIsBookmarked is false when
 * omitted.
 */
data class ServiceCardData(
    val serviceId: String,
    val language: String,
    val serviceName: String,
    val dept_url: String,
    val cgid: String?,
    val image: String,
    val platformList: String,
    val cardName: String,
    var cardNumber: String,
    val multicatid: String?,
    var serviceIsBookmarked: Boolean = false,
    var categoryName: String?
): Serializable
