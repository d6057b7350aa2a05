package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * Both fields default to empty, so a no-argument constructor also exists.
 */
data class ChangeMpinSixDigitRequest(

    @b_2("mpin")
    var mpin: String = "",
    @b_2("mno")
    var mobileNumber: String = ""
): CommonParams()
