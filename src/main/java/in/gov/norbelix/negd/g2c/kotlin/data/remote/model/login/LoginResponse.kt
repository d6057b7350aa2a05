/*
 * Top-level Gson model of a login reply. It holds the rc, rs and rd strings, a "pd" object parsed
 * as LoginPdData, and several further strings. The keys ntft, ntfp, gcmid and ccode also appear
 * inside GeneralPdData, so a caller may find the same key at either level.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

class LoginResponse {

    @SerializedName("rc")
    var rc: String? = null

    @SerializedName("ccode")
    var ccode: String? = null

    @SerializedName("pd")
    var pd: LoginPdData? = null

    @SerializedName("rs")
    var rs: String? = null

    @SerializedName("atkn")
    var atkn: String? = null

    @SerializedName("node")
    var node: String? = null

    @SerializedName("rd")
    var rd: String? = null

    @SerializedName("ntft")
    var ntft: String? = null

    @SerializedName("gcmid")
    var gcmid: String? = null

    @SerializedName("plang")
    var plang: String? = null

    @SerializedName("ntfp")
    var ntfp: String? = null

    @SerializedName("quesid")
    var quesid: String? = null
    @SerializedName("emailflag")
    var emailflag: String? = null
}
