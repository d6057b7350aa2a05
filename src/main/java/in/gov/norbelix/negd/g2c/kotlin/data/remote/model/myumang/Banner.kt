/*
 * Gson model for a banner entry; three JSON keys (bannerid, imageUrl, actionURL) differ from their
 * property names, and actionType, actionUrl and desc may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("bannerid")
    var bannerId: String,
    @SerializedName("imageUrl")
    var imgUrl: String,
    @SerializedName("actionType")
    var actionType: String?,
    @SerializedName("actionURL")
    var actionUrl: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("serviceType")
    var serviceType: String
)
