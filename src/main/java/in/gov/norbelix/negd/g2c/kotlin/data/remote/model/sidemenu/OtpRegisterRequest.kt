/*
 * Request body whose mobile number, OTP and ort values Gson writes under the keys mno, otp and
 * ort, alongside fields inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class OtpRegisterRequest(@SerializedName("mno") var mMobileNumber: String? = null,
                              @SerializedName("otp") var mOtp: String? = null,
                              @SerializedName("ort") var mOrt: String? = null) : CommonParams()
