package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import kd.b_2

/**
 * Both fields are non-null with no default, so each must be supplied.
 */
data class CityData(
    @b_2("cid")
    val cid: String,
    @b_2("cnam")
    val cnam: String,
)
