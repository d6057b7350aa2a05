/*
 * Pairs a bookmark id, read from JSON key "id" and 0 when absent, with a mutable list of scheme
 * hit items.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemeBookmarkData(
    var bookmarkSchemeHitsItemList: ArrayList<SchemeHitsItem> = ArrayList(),
    @field:SerializedName("id") val id: Int = 0
): Serializable
