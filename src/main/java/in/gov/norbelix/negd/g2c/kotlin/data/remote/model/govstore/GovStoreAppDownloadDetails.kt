/*
 * Holds a download reply: body text, status as both text and number, and nested headers, with
 * every field nullable and null by default when the JSON omits it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GovStoreAppDownloadDetails(
    val body: String? = null,
    val headers: Headers? = null,
    val statusCode: String? = null,
    val statusCodeValue: Int? = null
) : Serializable {
    /**
     * Each header arrives as a list of strings, since a header can carry several values.
     */
    data class Headers(
        @SerializedName("Content-Disposition")
        val disposition: List<String>? = null,
        @SerializedName("Content-Length")
        val length: List<String>? = null
    ) : Serializable
}
