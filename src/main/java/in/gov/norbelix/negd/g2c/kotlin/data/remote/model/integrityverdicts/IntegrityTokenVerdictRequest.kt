package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts

import kd.b_2

/**
 * The only property is a var, so it can be reassigned after construction.
 */
data class IntegrityTokenVerdictRequest(
    @b_2("token")
    var token: String
)
