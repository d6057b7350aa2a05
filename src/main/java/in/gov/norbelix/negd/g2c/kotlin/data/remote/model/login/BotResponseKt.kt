package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

/**
 * Same shape as TorvolinLoginResponse; both fields start null and stay null unless set.
 */
class BotResponseKt {
    @field:SerializedName("responseCode")
    var responseCode: String? = null

    @field:SerializedName("responseString")
    var responseString: LoginResponse? = null

}
