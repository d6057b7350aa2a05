package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import fa.c_2

/**
 * The single data value is nullable, so each screenshot may lack it.
 */
data class AppScreenShotByAppId(
    @c_2("data")
    var data: String?
)
