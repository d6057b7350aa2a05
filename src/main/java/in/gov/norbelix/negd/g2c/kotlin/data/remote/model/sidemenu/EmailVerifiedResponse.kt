/*
 * Models an email verification reply: status strings rs, rc and rd, a required Pd payload, and
 * optional fields that default to empty strings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class EmailVerifiedResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: Pd,
    val gcmid: String = "",
    val ntfp: String = "",
    val ntft: String = "",
    val plang: String = "",
    val quesid: String = "",
    val node: String = "",
    val ccode: String = "",
    val emailflag: String = ""

) {
    /**
     * Payload with the email and its flag; neither field has a default.
     */
    data class Pd(
        val emailFlag: String,
        val email: String
    )
}
