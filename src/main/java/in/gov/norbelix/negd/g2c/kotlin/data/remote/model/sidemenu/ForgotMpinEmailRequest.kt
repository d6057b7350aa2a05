package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * Unlike the other fields, amemflag carries no b_2 name and is a read-only val defaulting to "E".
 */
data class ForgotMpinEmailRequest(
    @b_2("mno")
    var mMobileNumber: String = "",
    @b_2("mpin")
    var mpin: String = "",
    @b_2("ort")
    var mOrt: String? = null,
    @b_2("email")
    var email: String? = null,
    val amemflag:String? = "E"
): CommonParams()
