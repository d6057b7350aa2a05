/*
 * Request holding mMobileNumber and mOrt, serialized under the keys mno and ort, both nullable,
 * extending CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class GenerateRegisteredOtpRequest(
    @SerializedName("mno")
    var mMobileNumber: String? = null,
    @SerializedName("ort")
    var mOrt: String? = null
) : CommonParams()
