/*
 * Holds one app record as Gson reads it from JSON; properties without an annotation take their
 * JSON key from the property name itself.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists

import com.google.gson.annotations.SerializedName

data class AppListDataResponse(
    @SerializedName("appid")
    var appid: Int,
    var appname: String,
    @SerializedName("applicationsize", alternate = ["applicationSize"])
    var applicationsize: String,
    var appdescription: String,
    var developedby: String,
    var appPlatform: String,
    @SerializedName("servicedepartment", alternate = ["serviceDepartment","category"])
    var servicedepartment: String,
    var image: String?,
    var numberofdownloads: String,
    var rating: String,
)
