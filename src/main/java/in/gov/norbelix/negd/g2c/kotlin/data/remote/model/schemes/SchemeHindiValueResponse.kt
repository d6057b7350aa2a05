/*
 * Wraps one string value, which category entries hold as their optional Hindi text.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

data class SchemeHindiValueResponse(
    val value: String
) : Serializable
