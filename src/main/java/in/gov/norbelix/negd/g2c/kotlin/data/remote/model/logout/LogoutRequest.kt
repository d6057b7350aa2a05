/*
 * Holds a request body that Gson turns into JSON, with each property mapped by @SerializedName to
 * a short key, so renaming a Kotlin property leaves the JSON unchanged only while its annotation
 * keeps the key.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so callers name just the fields they fill; with
 * Gson's default settings, null ones are left out. Only trkr is a var, so it alone can be
 * reassigned after construction.
 */
data class LogoutRequest(
    @SerializedName("trkr") var trkr: String? = null,
    @SerializedName("tkn") val tkn: String? = null,
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("lon") val lon: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("imei") val imei: String? = null,
    @SerializedName("lac") val lac: String? = null,
    @SerializedName("usag") val usag: String? = null,
    @SerializedName("usrid") val usrid: String? = null,
    @SerializedName("srvid") val srvid: String? = null,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("pltfrm") val pltfrm: String? = null,
    @SerializedName("did") val did: String? = null,
    @SerializedName("os") val os: String? = null,
    @SerializedName("acesstkn") val acesstkn: String? = null,
    @SerializedName("userid") val userid: String? = null,
    @SerializedName("maver") val maver: String? = null,
    @SerializedName("mosver") val mosver: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("uan") val uan: String? = null
)
