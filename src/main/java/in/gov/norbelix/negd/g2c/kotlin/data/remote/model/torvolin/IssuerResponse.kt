/*
 * Holds the issuer list read from the "results" key, which may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class IssuerResponse(
    val results: List<ApiIssuer>?
)
