/*
 * One search suggestion from JSON, mapping the keys appid and appname onto camel-case properties.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists

import com.google.gson.annotations.SerializedName

data class GovStoreGlobalSearchAppsSuggestionResponse(
    @SerializedName("appid")
    val appId: Int,
    @SerializedName("appname")
    val appName: String,
)
