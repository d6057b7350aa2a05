/*
 * Holds an init response, with Gson mapping JSON keys rs, rc, rd and pd onto m-prefixed
 * properties.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import com.google.gson.annotations.SerializedName

data class InitResponse(
    @SerializedName("rs")
    val mRs:String,
    @SerializedName("rc")
    val mRc:String,
    @SerializedName("rd")
    val mRd:String,
    @SerializedName("pd")
    val mPd:InitData
)
