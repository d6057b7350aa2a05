/*
 * Serializable generic envelope of three required strings and a payload of type T.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common

import java.io.Serializable

data class WsCoreApiCommonResponse<T>(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: T
) : Serializable
