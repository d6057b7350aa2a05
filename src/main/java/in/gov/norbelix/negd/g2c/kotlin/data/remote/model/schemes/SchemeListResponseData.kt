/*
 * Models a scheme list response as nested Serializable data classes: an outer envelope with status
 * and error fields wraps Data, which holds facets, hits, the sort key and a Summary of the query,
 * total and sort options.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import java.io.Serializable

data class SchemeListResponseData(
    val `data`: Data,
    val error: String,
    val errorDescription: String,
    val status: String,
    val statusCode: Int
) : Serializable {
    data class Data(
        val facets: List<SchemeFacetResponse>,
        val hits: SchemeHitsResponse,
        val sortedBy: String,
        val summary: Summary
    ) : Serializable {
        /**
         * appliedFilters and disabledFilters are typed List<Any>, so their elements have no fixed
         * shape here.
         */
        data class Summary(
            val appliedFilters: List<Any>,
            val disabledFilters: List<Any>,
            val query: String,
            val sortOptions: List<SortOption>,
            val total: Int
        ) : Serializable {
            data class SortOption(
                val id: String,
                val label: String
            ) : Serializable
        }
    }
}
