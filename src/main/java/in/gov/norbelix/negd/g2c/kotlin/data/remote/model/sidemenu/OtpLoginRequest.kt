/*
 * Request body like IVRCallRequest without chnl: only mno and ort, both nullable, plus whatever
 * CommonParams holds.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class OtpLoginRequest(
    @SerializedName("mno")
    var mMobileNumber:String?=null,

    @SerializedName("ort")
    var mOrt:String?=null,
) : CommonParams()
