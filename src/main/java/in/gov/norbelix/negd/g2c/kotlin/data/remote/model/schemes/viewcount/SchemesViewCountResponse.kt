/*
 * Pairs a scheme name with its view count, raw and formatted.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount

data class SchemesViewCountResponse(
    var schemeName: String,
    val viewCount: String,
    val viewCountFormatted: String
)
