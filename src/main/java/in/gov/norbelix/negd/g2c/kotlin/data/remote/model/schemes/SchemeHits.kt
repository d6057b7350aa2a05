/*
 * Data classes that describe one page of scheme search results: each result holds two lists of
 * items plus paging numbers, and each item carries optional source data, display fields,
 * per-category age ranges and an empty highlight marker. Every class declared here implements
 * java.io.Serializable, and none has logic beyond data-class equality, copying and toString.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes

import java.io.Serializable

/**
 * Both items and hits use the same Item type; nothing here distinguishes them.
 */
data class SchemeHits(
    val items: List<Item>,
    val hits: List<Item>,
    val page: Page
) : Serializable{
    data class Item(
        val _source: SchemeSearchSource?,
        val fields: Fields,
        val highlight: Highlight?,
        val id: String
    ) : Serializable{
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
        ) : Serializable{
            /**
             * All seven categories are non-null inside Age, although Age itself is nullable in
             * Fields; in each, gte is a Float while lte is an Int.
             */
            data class Age(
                val ews: Ews,
                val female: Female,
                val `general`: General,
                val obc: Obc,
                val sc: Sc,
                val st: St,
                val widowed: Widowed
            ) : Serializable{
                data class Ews(
                    val gte: Float,
                    val lte: Int
                ) : Serializable

                data class Female(
                    val gte: Float,
                    val lte: Int
                ) : Serializable

                data class General(
                    val gte: Float,
                    val lte: Int
                ) : Serializable

                data class Obc(
                    val gte: Float,
                    val lte: Int
                ) : Serializable

                data class Sc(
                    val gte: Float,
                    val lte: Int
                ) : Serializable

                data class St(
                    val gte: Float,
                    val lte: Int
                ) : Serializable

                data class Widowed(
                    val gte: Float,
                    val lte: Int
                ) : Serializable
            }
        }

        /**
         * Declares no properties, so a Highlight value carries no data.
         */
        class Highlight : Serializable
    }

    /**
     * pageNumber is a Float while every other paging count is an Int.
     */
    data class Page(
        val from: Int,
        val pageNumber: Float,
        val size: Int,
        val total: Int,
        val totalPages: Int
    ) : Serializable
}
