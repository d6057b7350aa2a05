package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

class OtpValidationResponse {
    @b_2("rc")
    val rc: String? = null

    @b_2("node")
    val node: String? = null

    @b_2("rs")
    val rs: String? = null

    @b_2("pd")
    val pd: LoginPdData? = null

    @b_2("rd")
    val rd: String? = null

    /**
     * Private with no accessor, so quesid, amno and email cannot be read outside this class.
     */
    @b_2("quesid")
    private val quesid: String? = null

    @b_2("amno")
    private val amno: String? = null

    @b_2("email")
    private val email: String? = null
}
