package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import kd.b_2

/**
 * Both fields are non-null with no default, so each must be supplied.
 */
data class QualificationData(
    @b_2("qualId")
    val qualId: String,
    @b_2("qualName")
    val qualName: String,
)
