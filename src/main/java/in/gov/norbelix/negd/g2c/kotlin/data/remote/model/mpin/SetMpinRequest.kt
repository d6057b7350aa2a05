package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * mpin is mutable and defaults to empty, so it can be set after construction.
 */
data class SetMpinRequest(
    @b_2("mpin")
    var mpin: String = ""
) : CommonParams()
