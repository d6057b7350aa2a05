/*
 * Carries one nullable scheme slug, written to JSON as "slug".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks

import com.google.gson.annotations.SerializedName

data class SchemeBookmarkRequest(
    @field:SerializedName("slug") var slug: String? = null
)
