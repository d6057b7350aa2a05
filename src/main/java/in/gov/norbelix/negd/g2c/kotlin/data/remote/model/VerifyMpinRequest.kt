/*
 * Gson request body for MPIN verification, serialized under short keys such as mno and mpin, with
 * the login type defaulting to "mobm" and extending CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

import com.google.gson.annotations.SerializedName

data class VerifyMpinRequest(
    @SerializedName("mno")
    private var mMobileNumber : String? = null,
    @SerializedName("type")
    private val mLoginType : String = "mobm",
    @SerializedName("lid")
    private val mLid : String? = null,
    @SerializedName("stype")
    private val mAccountType : String? = null,
    @SerializedName("mpin")
    var mMPIN : String? = null,
) : CommonParams()
