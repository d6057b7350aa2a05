/*
 * Builds a bookmark request whose fields Gson writes under the short keys mno, sid and isfav.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

/**
 * mobileNumber is private, so callers set it only through the constructor or copy, while serviceId
 * and isFav stay readable.
 */
data class BookmarkRequest(
    @SerializedName("mno") private var mobileNumber: String,
    @SerializedName("sid") val serviceId: String,
    @SerializedName("isfav") val isFav: String? = null
) : CommonParams()
