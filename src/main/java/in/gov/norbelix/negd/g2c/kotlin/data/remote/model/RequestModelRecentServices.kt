/*
 * An immutable holder for the lang and tkn strings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

data class RequestModelRecentServices(
    val lang: String,
    val tkn: String
)
