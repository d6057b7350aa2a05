/*
 * Request body for validating a recovery OTP, which Gson serializes under the short keys given in
 * each SerializedName annotation.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers fill in only the values they have.
 */
data class RecoveryOtpValidateRequest(
    @SerializedName("mno")
    var mobile: String?=null,
    @SerializedName("ort")
    var ort:String?=null,
    @SerializedName("amemflag")
    var flag:String?=null,
    @SerializedName("email")
    var email:String?=null,
    @SerializedName("amno")
    var amno:String?=null,

    @SerializedName("otp")
    var otp:String?=null
):CommonParams()
