package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import kd.b_2

/**
 * Both fields are non-null with no default, so each must be supplied.
 */
data class StateData(
    @b_2("stateId")
    val stateId: String,
    @b_2("stateName")
    val stateName: String,
)
