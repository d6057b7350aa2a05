/*
 * Holds a list of per-ministry entries, each with a count, ministry name and Hindi value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

data class SchemeMinistryResponse(
    val `data`: List<Data>,
    val error: String = "",
    val errorDescription: String = "",
    val status: String = "",
    val statusCode: Int = 0
) : Serializable {
    data class Data(
        val count: Int,
        val ministryName: String,
        val hi: SchemeHindiValueResponse
    ) : Serializable
}
