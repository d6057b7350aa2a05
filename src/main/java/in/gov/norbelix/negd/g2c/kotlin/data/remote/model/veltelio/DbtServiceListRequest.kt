/*
 * Pairs a required, non-null schemeId with a required lang value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio

data class DbtServiceListRequest(
    val schemeId: String,
    val lang: String,
)
