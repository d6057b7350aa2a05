/*
 * Models a per-state scheme response as a list of state counts, with error and status fields that
 * default to empty strings and zero.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

data class SchemeStateResponse(
    val `data`: List<Data>,
    val error: String = "",
    val errorDescription: String = "",
    val status: String = "",
    val statusCode: Int = 0
) : Serializable {
    /**
     * Each entry pairs a state name with its count; hi is nullable and null unless supplied.
     */
    data class Data(
        val count: Int,
        val stateName: String,
        val hi: SchemeHindiValueResponse? = null
    ) : Serializable
}
