package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import fa.c_2

/**
 * apps is nullable; responseCode stays a String, so compare it as text.
 */
data class GovStoreFindAppByCategoryResponse(
        @c_2("response") val response: String,
        @c_2("message") val message: String,
        @c_2("apps") val apps: Apps?,
        @c_2("responseCode") val responseCode: String
)
