package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin

import kd.b_2

/**
 * All fields default to null and are read-only, so callers must null-check each one.
 */
class UpdateMpinResponse {
    @b_2("tmsg")
     val tmsg: String? = null
    @b_2("rtry")
     val rtry: String? = null
    @b_2("tout")
     val tout: String? = null
    @b_2("man")
     val man: String? = null
    @b_2("wmsg")
     val wmsg: String? = null
}
