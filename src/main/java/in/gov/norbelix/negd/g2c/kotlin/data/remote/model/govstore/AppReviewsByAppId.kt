/*
 * Gson-mapped review summary for an app: the review count and the rating, either of which may be
 * null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

data class AppReviewsByAppId(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("rating")
    var rating: Double?
)
