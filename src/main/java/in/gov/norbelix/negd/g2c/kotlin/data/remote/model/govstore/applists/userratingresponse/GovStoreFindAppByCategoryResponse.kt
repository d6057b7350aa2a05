/*
 * Holds the reply to a find-by-category request: response, message and responseCode are strings,
 * and apps is nullable, so callers must check it before reading content.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import com.google.gson.annotations.SerializedName

data class GovStoreFindAppByCategoryResponse(
        @SerializedName("response") val response: String,
        @SerializedName("message") val message: String,
        @SerializedName("apps") val apps: Apps?,
        @SerializedName("responseCode") val responseCode: String
)
