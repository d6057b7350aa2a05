/*
 * Read-only Gson model whose "pd" object has the same LoginPdData shape as the one in
 * LoginResponse.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

class OtpValidationResponse {
    @SerializedName("rc")
    val rc: String? = null

    @SerializedName("node")
    val node: String? = null

    @SerializedName("rs")
    val rs: String? = null

    @SerializedName("pd")
    val pd: LoginPdData? = null

    @SerializedName("rd")
    val rd: String? = null

    /**
     * These are private vals with no accessor. Gson fills quesid, amno and email, but no code
     * outside this class can read them.
     */
    @SerializedName("quesid")
    private val quesid: String? = null

    @SerializedName("amno")
    private val amno: String? = null

    @SerializedName("email")
    private val email: String? = null
}
