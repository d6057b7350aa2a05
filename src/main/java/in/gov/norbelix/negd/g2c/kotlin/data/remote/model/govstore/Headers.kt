/*
 * Maps the Content-Length and Content-Disposition headers from JSON through Gson, each as a list
 * of string values.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("Content-Length")
    val contentLength: List<String>,
    @SerializedName("Content-Disposition")
    val contentDisposition: List<String>
)
