/*
 * Holds one recently used service as a read-only value whose equality covers all ten fields, and
 * Serializable lets it go through Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import java.io.Serializable

data class RecentlyUsedServiceData(
    val serviceId: String,
    val language: String,
    val serviceName: String,
    val lang: String,
    val cgid: String,
    val url: String,
    val tag: String,
    val image: String,
    val deptType: String,
    val catlgType: String
) : Serializable
