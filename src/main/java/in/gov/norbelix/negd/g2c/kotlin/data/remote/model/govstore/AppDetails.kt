package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import fa.c_2

/**
 * Screenshots default to an empty list, so callers can iterate without a null check when none are
 * passed.
 */
data class AppDetails(
    @c_2("AppReviewsByAppId")
    var AppReviewsByAppId: AppReviewsByAppId,
    @c_2("AppDetailsByAppId")
    var AppDetailsByAppId: AppDetailsByAppId,
    @c_2("AppScreenShotByAppId")
    var AppScreenShotByAppId: ArrayList<AppScreenShotByAppId> = ArrayList()
)
