/*
 * Models a scheme search response in which status and error fields wrap Data. Data holds facets,
 * hits, a sort key and a Summary of the query, filters, sort options and total. All nested types
 * are Serializable. Unlike the categories response, no field here has a default, so every field
 * must be supplied.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet
import java.io.Serializable

data class SchemeListResponse(
    val data: Data,
    val error: String,
    val errorDescription: String,
    val status: String,
    val statusCode: Int
) : Serializable {

    data class Data(
        val facets: List<SchemeFacet>,
        val hits: SchemeHits,
        val sortedBy: String,
        val summary: Summary
    ) : Serializable {

        data class Summary(
            val appliedFilters: List<Any>,
            val disabledFilters: List<Any>,
            val query: String,
            val sortOptions: List<SortOption>,
            val total: Int
        ) : Serializable {

            /**
             * Each option pairs an id with a display label.
             */
            data class SortOption(
                val id: String,
                val label: String
            ) : Serializable
        }
    }
}
