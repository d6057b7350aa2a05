package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams

import kd.b_2

/**
 * Fields default to empty strings rather than null, so unset values stay non-null.
 */
data class ChangeMpinRequest(
    @b_2("mno")
    var mobileNumber: String = "",
    @b_2("mpin")
    var mpin: String = "",
    @b_2("nmpin")
    var newPin: String = ""
) : CommonParams()
