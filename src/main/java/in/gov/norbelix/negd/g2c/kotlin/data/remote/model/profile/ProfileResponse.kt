package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginPdData
import kd.b_2

/**
 * Uses the same b_2 keys as FetchProfileResponse, but pd is LoginPdData and there are no lists.
 */
data class ProfileResponse(
    @b_2("rs")
    var rs: String,
    @b_2("rc")
    val rc: String? = null,
    @b_2("rd")
    val rd: String,
    @b_2("pd")
    val pd: LoginPdData? = null,
    @b_2("node")
    val node: String,
)
