/*
 * Request for an MPIN change, which Gson writes as mno, mpin and nmpin plus the inherited
 * CommonParams fields; each value defaults to an empty string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

import com.google.gson.annotations.SerializedName

data class ChangeMpinRequest(
    @SerializedName("mno")
    var mobileNumber: String = "",
    @SerializedName("mpin")
    var mpin: String = "",
    @SerializedName("nmpin")
    var newPin: String = ""
) : CommonParams()
