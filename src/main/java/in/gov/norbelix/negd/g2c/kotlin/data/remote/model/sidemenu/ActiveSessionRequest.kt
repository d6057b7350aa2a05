/*
 * Request carrying a mobile number, which Gson writes as mno, alongside the fields inherited from
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

import com.google.gson.annotations.SerializedName

data class ActiveSessionRequest(
    @SerializedName("mno")
    var mobileNumber: String? = null
) : CommonParams()
