package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

/**
 * Same shape as TorvolinLoginResponse; both fields start null and stay null unless set.
 */
class BotResponseKt {
    @field:b_2("responseCode")
    var responseCode: String? = null

    @field:b_2("responseString")
    var responseString: LoginResponse? = null

}
