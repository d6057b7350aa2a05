/*
 * Models a list of scheme categories, each with an id, count, name and optional Hindi value, plus
 * status and error fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

data class SchemeCategoriesResponse(
    val data: List<Data>,
    val error: String = "",
    val errorDescription: String = "",
    val status: String = "",
    val statusCode: Int = 0
) : Serializable {

    data class Data(
        val categoryId: String,
        val count: Int,
        val categoryName: String,
        val hi: SchemeHindiValueResponse? = null
    ) : Serializable
}
