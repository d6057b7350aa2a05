/*
 * Holds a server reply parsed by Gson: each JSON key maps to a nullable property defaulting to
 * null, and "pd" nests an OtpData object.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpData
import com.google.gson.annotations.SerializedName

data class OtpLoginResponse(
        @SerializedName("rs") val rs: String? = null,
        @SerializedName("rc") val rc: String? = null,
        @SerializedName("rd") val rd: String? = null,
        @SerializedName("pd") val pd: OtpData? = null,
        @SerializedName("node") val node: String? = null)
