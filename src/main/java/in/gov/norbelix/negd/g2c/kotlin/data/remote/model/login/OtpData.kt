package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

/**
 * Read-only strings that stay null unless set reflectively; callers must parse and null-check
 * them.
 */
class OtpData {
    @b_2("man")
    val man: String? = null

    @b_2("rtry")
    val rtry: String? = null

    @b_2("tout")
    val tout: String? = null

    @b_2("wmsg")
    val wmsg: String? = null

    @b_2("tmsg")
    val tmsg: String? = null
}
