package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

/**
 * Nested as pd in TorvoLinInitResponse; url is required and non-null.
 */
data class TorvoLinInitPdResponse (
        @SerializedName("url")
        val url : String
)
