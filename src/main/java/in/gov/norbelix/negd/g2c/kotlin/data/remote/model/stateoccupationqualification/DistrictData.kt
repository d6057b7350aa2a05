package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import kd.b_2

/**
 * Both fields are non-null with no default, so each must be supplied.
 */
data class DistrictData(
    @b_2("did")
    val did: String,
    @b_2("dnam")
    val dnam: String
)
