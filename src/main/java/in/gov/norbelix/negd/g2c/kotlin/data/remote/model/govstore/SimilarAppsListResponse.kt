/*
 * Pairs review details and app details for one app, read through Gson from JSON keys containing
 * spaces that must match exactly as written.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

data class SimilarAppsListResponse(
    @SerializedName("Review Detils By Id")
    var reviewDetailsById: AppReviewsByAppId? = AppReviewsByAppId(0, 0.0),
    @SerializedName("App Detail By AppId")
    var appDetailByAppId: AppDetailsByAppId?,

    )
