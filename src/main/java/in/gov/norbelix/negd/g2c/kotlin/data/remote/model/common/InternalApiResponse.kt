package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common

import kd.b_2

/**
 * Every field defaults to null, so callers must null-check each before use.
 */
data class InternalApiResponse<T>(
    @b_2("isError")
    var isError: Boolean? = null,
    @b_2("success")
    var success: Boolean? = null,
    @b_2("code")
    var code: String? = null,
    @b_2("data")
    var data: T? = null
)
