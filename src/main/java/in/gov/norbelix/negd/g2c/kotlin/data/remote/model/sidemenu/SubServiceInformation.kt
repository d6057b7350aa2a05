/*
 * Describes one sub-service entry that Gson maps from JSON.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName

/**
 * Every field except platformList is nullable and defaults to null; type and platformList have no
 * SerializedName, so Gson matches them by their field names.
 */
data class SubServiceInformation(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("img")
    val img: String? = null,

    @SerializedName("desc") val desc: String? = null,

    @SerializedName("shortdesc") val shortdesc: String? = null,

    @SerializedName("rating") val rating: String? = null,

    @SerializedName("url")
    val url: String? = null,

    val type: String? = null,

    val platformList: String
)
