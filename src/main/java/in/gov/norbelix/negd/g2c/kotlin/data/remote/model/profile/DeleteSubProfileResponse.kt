package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import kd.b_2

/**
 * All three fields are non-null with no defaults, so each must be supplied.
 */
data class DeleteSubProfileResponse(
    @b_2("rs")
    val status: String,
    @b_2("rc")
    val code: String,
    @b_2("rd")
    val message: String,
)
