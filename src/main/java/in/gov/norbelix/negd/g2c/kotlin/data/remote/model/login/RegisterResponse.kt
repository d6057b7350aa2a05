package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

class RegisterResponse {
    @b_2("rc")
    val rc: String? = null

    /**
     * Unlike the login responses, pd here holds OtpData rather than LoginPdData.
     */
    @b_2("pd")
    val pd: OtpData? = null

    @b_2("rd")
    val rd: String? = null

    @b_2("node")
    val node: String? = null
}
