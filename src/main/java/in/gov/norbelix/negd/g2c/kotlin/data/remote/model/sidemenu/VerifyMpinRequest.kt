package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * equals and hashCode compare only mMPIN, not anything inherited from CommonParams.
 */
data class VerifyMpinRequest(
    @b_2("mpin") var mMPIN: String? = null
):CommonParams()
