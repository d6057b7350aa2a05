/*
 * Gson-mapped banner entry: six fields take their JSON keys from @SerializedName, while bannerType
 * and comments map by their own property names.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so it can be built with no arguments; bannerId and bannerType
 * default to empty rather than null.
 */
data class BannerData(
    @SerializedName("bannerid")
    var bannerId: String = "",
    @SerializedName("imageUrl")
    var imgUrl: String? = null,
    @SerializedName("actionType")
    var actionType: String? = null,
    @SerializedName("actionURL")
    var actionUrl: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("serviceType")
    var serviceType: String? = null,
    var bannerType: String = "",
    var comments: String? = null,
)
