/*
 * Request body of three nullable strings that Gson writes under the keys mno, ort and chnl.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class IVRCallRequest(

    @SerializedName("mno")
    var mMobileNumber:String?=null,

    @SerializedName("ort")
    var mOrt:String?=null,

    @SerializedName("chnl")
    var mChnl:String?=null,

) : CommonParams()
