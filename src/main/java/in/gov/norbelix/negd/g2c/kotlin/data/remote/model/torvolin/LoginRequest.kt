/*
 * Login request body that adds a mobile number, login type, lid and account type to CommonParams
 * under short JSON keys. Login type defaults to "mobm", and account type is private and set only
 * at construction.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class LoginRequest(
    @SerializedName("mno") var mMobileNumber: String? = null,
    @SerializedName("type") var mLoginType: String = "mobm",
    @SerializedName("lid") var mLid: String? = null,
    @SerializedName("stype") private val mAccountType: String? = null
) : CommonParams()
