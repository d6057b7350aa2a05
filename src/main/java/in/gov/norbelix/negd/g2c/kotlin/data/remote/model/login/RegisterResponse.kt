/*
 * Gson model in which, unlike LoginResponse, the "pd" key parses as OtpData instead of
 * LoginPdData.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

class RegisterResponse {
    @SerializedName("rc")
    val rc: String? = null

    @SerializedName("pd")
    val pd: OtpData? = null

    @SerializedName("rd")
    val rd: String? = null

    @SerializedName("node")
    val node: String? = null
}
