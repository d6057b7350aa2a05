/*
 * Read-only Gson model of the "pd" object in RegisterResponse. Its five val Strings are filled
 * only while Gson parses the JSON.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

class OtpData {
    @SerializedName("man")
    val man: String? = null

    @SerializedName("rtry")
    val rtry: String? = null

    @SerializedName("tout")
    val tout: String? = null

    @SerializedName("wmsg")
    val wmsg: String? = null

    @SerializedName("tmsg")
    val tmsg: String? = null
}
