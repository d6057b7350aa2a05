package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import kd.b_2

/**
 * All three fields are non-null with no defaults, so every instance must be given rc, rd and rs.
 */
data class VerifyMpinResponse(
    @b_2("rc")   val rc: String,
    @b_2("rd")   val rd: String,
    @b_2("rs")   val rs: String
)
