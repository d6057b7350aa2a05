package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * type falls back to "general" when the caller omits it. mno is always required.
 */
data class ProfileRequest(
    @b_2("mno")
    var mno: String,
    @b_2("type")
    var type:String = "general"
) : CommonParams()
