package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * Every field defaults to an empty string, so an empty request can be built.
 */
data class TorvolinLogoutRequest(
    @b_2("trkr")
    var trkr: String="",
    @b_2("utkn")
    var utkn: String="",
    @b_2("token_type")
    var tokenType:String=""
): CommonParams()
