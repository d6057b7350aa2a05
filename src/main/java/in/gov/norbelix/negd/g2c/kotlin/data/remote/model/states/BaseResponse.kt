/*
 * Generic envelope whose payload pd has type T; all four fields are nullable and default to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class BaseResponse<T>(
    val rs: String? = null,
    val rc: String? = null,
    val rd: String? = null,
    val pd: T? = null
)
