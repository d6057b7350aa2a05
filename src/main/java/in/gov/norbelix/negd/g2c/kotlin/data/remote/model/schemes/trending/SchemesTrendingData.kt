/*
 * Holds a list of trending scheme hits and an id; both have defaults, so it can be built with no
 * arguments.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.trending

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SchemesTrendingData(
    var trendingSchemeHitsItemList: ArrayList<SchemeHitsItem> = ArrayList<SchemeHitsItem>(),
    @SerializedName("id")
    val id: Int = 0
) : Serializable
