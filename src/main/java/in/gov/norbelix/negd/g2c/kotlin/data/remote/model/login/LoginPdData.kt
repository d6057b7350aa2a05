/*
 * Holds the "pd" payload of LoginResponse and OtpValidationResponse: a token, the nested profile
 * objects and three MPIN flag strings. Every parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson uses, and missing keys stay null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class LoginPdData (
    @SerializedName("tkn")
    var tkn: String? = null,
    @SerializedName("generalpd")
    val generalpd: GeneralPdData? = null,
    @SerializedName("socialpd")
    val socialpd: UserSocialPdData? = null,
    @SerializedName("aadharpd")
    val aadharpd: AadhaarPdData? = null,
    @SerializedName("aadharpdlbl")
    val aadharpdlbl: AadhaarPdLblData? = null,
    @SerializedName("mpinflag")
    val mpinflag: String? = null,
    @SerializedName("mpinmand")
    val mpinmand: String? = null,
    @SerializedName("mpindial")
    val mpindial: String? = null
)
