/*
 * Generic wrapper pairing a typed payload with three string fields: rs, rc and rd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo

import java.io.Serializable

/**
 * Java serialization of this wrapper fails at runtime unless the actual payload is serializable
 * too.
 */
data class EpfoCommonResponse<T>(
    val rs: String,
    val rc: String,
    val rd: String,
    val payload: T
) : Serializable
