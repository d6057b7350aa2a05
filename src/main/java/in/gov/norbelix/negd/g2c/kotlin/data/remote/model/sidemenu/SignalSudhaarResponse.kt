/*
 * Carries a reply as a required code and message string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class SignalSudhaarResponse(val code: String, val message: String)
