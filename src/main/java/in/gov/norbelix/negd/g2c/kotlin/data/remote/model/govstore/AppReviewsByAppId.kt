package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import fa.c_2

/**
 * Both values are nullable, so callers must handle a missing count or rating.
 */
data class AppReviewsByAppId(
    @c_2("count")
    var count: Int?,
    @c_2("rating")
    var rating: Double?
)
