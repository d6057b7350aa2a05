/*
 * Request body with a mobile number under key mno and a token, both nullable, on top of
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class LogoutSessionRequest(
    @SerializedName("mno")
    var mobileNumber:String?=null,

    @SerializedName("token")
    var token:String?=null
) : CommonParams()
