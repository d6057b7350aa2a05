/*
 * Holds token and reftoken, plus an optional errormsg that defaults to null when omitted.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo

data class EpfoLoginPayload(
    val token: String,
    val reftoken: String,
    val errormsg: String? = null
)
