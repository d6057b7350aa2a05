/*
 * Holds a list of recommended scheme hits with an optional page object and an id, as a
 * Serializable value that Gson can read or write.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SchemesRecommendedData(
    var recommendedSchemeHitsItemList: ArrayList<SchemeHitsItem> = ArrayList<SchemeHitsItem>(),
    var page: SchemeHits.Page? = null,
    @SerializedName("id")
    val id: Int = 0
) : Serializable
