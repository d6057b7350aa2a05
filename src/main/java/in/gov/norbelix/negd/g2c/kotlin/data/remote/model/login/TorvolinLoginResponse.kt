/*
 * Gson model pairing a responseCode string with a nested LoginResponse; absent keys stay null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

class TorvolinLoginResponse {
    @field:SerializedName("responseCode")
    var responseCode: String? = null

    @field:SerializedName("responseString")
    var responseString: LoginResponse? = null
}
