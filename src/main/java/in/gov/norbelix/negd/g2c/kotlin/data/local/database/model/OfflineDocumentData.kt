/*
 * Serializable record with a required Ticketid; every other field is an optional string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.model

import java.io.Serializable

data class OfflineDocumentData(
    val Ticketid: String,
    val Mobilenumber: String?,
    val Imei: String?,
    val ticketData: String?,
    val Source: String?,
    val Destination: String?,
    val Date: String?
): Serializable
