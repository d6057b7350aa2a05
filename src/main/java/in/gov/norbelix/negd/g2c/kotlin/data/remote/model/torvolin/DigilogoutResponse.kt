package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import kd.b_2

/**
 * All three fields are non-null without defaults, so each must be supplied.
 */
data class DigilogoutResponse(
    @b_2("rs")
    val mRs: String,
    @b_2("rc")
    val mRc: String,
    @b_2("rd")
    val mRd: String
)
