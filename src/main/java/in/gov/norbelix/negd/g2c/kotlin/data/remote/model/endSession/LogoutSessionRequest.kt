/*
 * Holds two immutable strings, mno and token, as one request object.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.endSession

data class LogoutSessionRequest(
    val mno: String,
    val token: String
)
