package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

class LoginResponse {

    @b_2("rc")
    var rc: String? = null

    @b_2("ccode")
    var ccode: String? = null

    @b_2("pd")
    var pd: LoginPdData? = null

    @b_2("rs")
    var rs: String? = null

    @b_2("atkn")
    var atkn: String? = null

    @b_2("node")
    var node: String? = null

    @b_2("rd")
    var rd: String? = null

    /**
     * ntft, gcmid and ntfp here are separate from the same-named GeneralPdData properties; nothing
     * shown copies one into the other.
     */
    @b_2("ntft")
    var ntft: String? = null

    @b_2("gcmid")
    var gcmid: String? = null

    @b_2("plang")
    var plang: String? = null

    @b_2("ntfp")
    var ntfp: String? = null

    @b_2("quesid")
    var quesid: String? = null
    @b_2("emailflag")
    var emailflag: String? = null
}
