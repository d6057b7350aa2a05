/*
 * Holds a service reply as four values and is Serializable, so it can be put in a Bundle or
 * Intent.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import java.io.Serializable

data class ServiceResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: ServicePdData
) : Serializable
