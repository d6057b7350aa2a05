/*
 * Holds a paged scheme search result as plain Serializable data classes with no logic. Results
 * arrive as lists of SchemeHitsItem, with hits optional, next to paging figures taken from
 * SchemeHits.Page. The nested classes give a per-item shape: fields, an optional highlight and age
 * bounds per category.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import java.io.Serializable

/**
 * Callers may leave hits out, in which case it stays null, so readers must null-check it. items
 * has no default and must always be supplied.
 */
data class SchemeHitsResponse(

        val items: List<SchemeHitsItem>,
        val hits: List<SchemeHitsItem>?=null,
        val page: SchemeHits.Page
) : Serializable {

    data class Item(
            val _source: SchemeSearchSource?,
            val fields: Fields,
            val highlight: Highlight?,
            val id: String
    ) : Serializable {

        /**
         * schemeCloseDate is typed Any, so callers must check its runtime type before using it.
         */
        data class Fields(
                val age: Age?,
                val beneficiaryState: List<String>,
                val briefDescription: String,
                val nodalMinistryName: String,
                val schemeCategory: List<String>,
                val schemeCloseDate: Any,
                val schemeId: String,
                val schemeImageUrl: String,
                val schemeName: String,
                val schemeShortTitle: String,
                val slug: String,
                val tags: List<String>
        ) : Serializable {

            /**
             * Each category holds gte as a Float and lte as an Int, so the two bounds differ in
             * type.
             */
            data class Age(
                    val ews: Ews,
                    val female: Female,
                    val general: General,
                    val obc: Obc,
                    val sc: Sc,
                    val st: St,
                    val widowed: Widowed
            ) : Serializable {
                data class Ews(val gte: Float, val lte: Int) : Serializable
                data class Female(val gte: Float, val lte: Int) : Serializable
                data class General(val gte: Float, val lte: Int) : Serializable
                data class Obc(val gte: Float, val lte: Int) : Serializable
                data class Sc(val gte: Float, val lte: Int) : Serializable
                data class St(val gte: Float, val lte: Int)
                data class Widowed(val gte: Float, val lte: Int) : Serializable
            }
        }

        class Highlight
    }

    /**
     * pageNumber is a Float, while the other counters here are Int.
     */
    data class Page(
            val from: Int,
            val pageNumber: Float,
            val size: Int,
            val total: Int,
            val totalPages: Int
    ) : Serializable
}
