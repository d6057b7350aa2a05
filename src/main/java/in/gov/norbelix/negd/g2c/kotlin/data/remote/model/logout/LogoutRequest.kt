package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout

import kd.b_2

/**
 * Every field defaults to null, so callers pass only what they have. trkr is the only var, so it
 * alone can be reassigned after construction; the rest need copy().
 */
data class LogoutRequest(
    @b_2("trkr") var trkr: String? = null,
    @b_2("tkn") val tkn: String? = null,
    @b_2("lat") val lat: String? = null,
    @b_2("lon") val lon: String? = null,
    @b_2("lang") val lang: String? = null,
    @b_2("imei") val imei: String? = null,
    @b_2("lac") val lac: String? = null,
    @b_2("usag") val usag: String? = null,
    @b_2("usrid") val usrid: String? = null,
    @b_2("srvid") val srvid: String? = null,
    @b_2("mode") val mode: String? = null,
    @b_2("pltfrm") val pltfrm: String? = null,
    @b_2("did") val did: String? = null,
    @b_2("os") val os: String? = null,
    @b_2("acesstkn") val acesstkn: String? = null,
    @b_2("userid") val userid: String? = null,
    @b_2("maver") val maver: String? = null,
    @b_2("mosver") val mosver: String? = null,
    @b_2("uid") val uid: String? = null,
    @b_2("uan") val uan: String? = null
)
