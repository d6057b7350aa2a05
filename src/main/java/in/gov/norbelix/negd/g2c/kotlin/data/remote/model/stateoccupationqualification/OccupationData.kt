package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import kd.b_2

/**
 * Both fields are non-null with no default, so each must be supplied.
 */
data class OccupationData(
    @b_2("occuId")
    val occuId: String,
    @b_2("occuName")
    val occuName: String,
)
