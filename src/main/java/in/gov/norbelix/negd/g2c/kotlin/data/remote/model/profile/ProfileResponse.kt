/*
 * Parses a reply of status keys rs, rc, rd, a node string and LoginPdData under pd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginPdData
import com.google.gson.annotations.SerializedName

/**
 * Only rc and pd are declared nullable, and both default to null.
 */
data class ProfileResponse(
    @SerializedName("rs")
    var rs: String,
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("rd")
    val rd: String,
    @SerializedName("pd")
    val pd: LoginPdData? = null,
    @SerializedName("node")
    val node: String,
)
