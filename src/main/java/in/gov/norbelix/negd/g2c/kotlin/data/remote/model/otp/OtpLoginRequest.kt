/*
 * Login request with the same shape: mMobileNumber and mOrt serialize as mno and ort and may stay
 * null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class OtpLoginRequest(
    @SerializedName("mno")
    var mMobileNumber: String? = null,
    @SerializedName("ort")
    var mOrt: String? = null
) : CommonParams()
