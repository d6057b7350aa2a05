/*
 * Request body carrying mobile number, MPIN, ort and email. It extends CommonParams, and
 * SerializedName maps each annotated field to a short JSON key.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * amemflag has no SerializedName, so Gson writes it under its own name, defaulting to "E".
 */
data class ForgotMpinEmailRequest(
    @SerializedName("mno")
    var mMobileNumber: String = "",
    @SerializedName("mpin")
    var mpin: String = "",
    @SerializedName("ort")
    var mOrt: String? = null,
    @SerializedName("email")
    var email: String? = null,
    val amemflag:String? = "E"
): CommonParams()
