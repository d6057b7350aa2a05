/*
 * A logout request body, which Gson writes under the keys trkr, utkn and token_type.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * All three fields default to empty strings and stay mutable after construction.
 */
data class TorvolinLogoutRequest(
    @SerializedName("trkr")
    var trkr: String="",
    @SerializedName("utkn")
    var utkn: String="",
    @SerializedName("token_type")
    var tokenType:String=""
): CommonParams()
