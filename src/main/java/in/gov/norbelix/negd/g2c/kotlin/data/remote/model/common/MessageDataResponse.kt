/*
 * Gson-mapped response body carrying a single optional message text.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common

import com.google.gson.annotations.SerializedName

data class MessageDataResponse(
    @SerializedName("message")
    var message: String? = null
)
