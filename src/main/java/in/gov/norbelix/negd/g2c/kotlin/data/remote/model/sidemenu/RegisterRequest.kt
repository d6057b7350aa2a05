/*
 * Request body carrying a mobile number, current MPIN and new PIN, which Gson serializes under the
 * short annotated keys.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty rather than null, and only mOrt may be null.
 */
data class RegisterRequest(
    @SerializedName("mno")
    var mMobileNumber: String = "",
    @SerializedName("mpin")
    var mpin: String= "",
    @SerializedName("nmpin")
    var newPin: String = "",

    @SerializedName("ort")
    var mOrt: String? = null
): CommonParams()
