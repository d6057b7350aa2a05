/*
 * Request body of two required strings, status and lang.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio

data class CydaRelListRequest(
    val status: String,
    val lang: String
)
