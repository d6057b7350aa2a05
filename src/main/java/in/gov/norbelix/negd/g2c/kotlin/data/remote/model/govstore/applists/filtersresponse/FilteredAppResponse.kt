/*
 * Maps one app entry from the JSON keys appid and appname; image may be null, and rating stays as
 * text.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import com.google.gson.annotations.SerializedName

data class FilteredAppResponse(
        @SerializedName("appid")val appId:Int,
        @SerializedName("appname") val appName:String,
        val image:String?,
        val rating:String)
