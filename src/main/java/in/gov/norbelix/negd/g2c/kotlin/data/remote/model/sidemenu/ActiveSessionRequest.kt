package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams

import kd.b_2

/**
 * The mobile number may be null; the remaining fields come from CommonParams.
 */
data class ActiveSessionRequest(
    @b_2("mno")
    var mobileNumber: String? = null
) : CommonParams()
