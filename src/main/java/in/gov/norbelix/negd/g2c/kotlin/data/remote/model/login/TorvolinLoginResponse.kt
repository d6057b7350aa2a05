package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

/**
 * Mirrors BotResponseKt; responseString holds a nested LoginResponse, not plain text.
 */
class TorvolinLoginResponse {
    @field:b_2("responseCode")
    var responseCode: String? = null

    @field:b_2("responseString")
    var responseString: LoginResponse? = null
}
