package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

/**
 * Screenshots default to an empty list, so callers can iterate without a null check when none are
 * passed.
 */
data class AppDetails(
    @SerializedName("AppReviewsByAppId")
    var AppReviewsByAppId: AppReviewsByAppId,
    @SerializedName("AppDetailsByAppId")
    var AppDetailsByAppId: AppDetailsByAppId,
    @SerializedName("AppScreenShotByAppId")
    var AppScreenShotByAppId: ArrayList<AppScreenShotByAppId> = ArrayList()
)
