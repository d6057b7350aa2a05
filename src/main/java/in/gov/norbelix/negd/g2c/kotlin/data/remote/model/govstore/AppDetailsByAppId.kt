/*
 * Gson-mapped detail record for one app; image and developedby are the only nullable fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

/**
 * Size, download count and version come as strings, not numbers. isPlayStoreAvailale has no
 * annotation, so Gson matches it by its own field name, and Kotlin callers get false unless they
 * set it.
 */
data class AppDetailsByAppId(
    @SerializedName("appname")
    var appname: String,
    @SerializedName("appid")
    var appid: Int,
    @SerializedName("servicedepartment")
    var servicedepartment: String,
    @SerializedName("image")
    var image: String?,
    @SerializedName("appdescription")
    var appdescription: String,
    @SerializedName("developedby")
    var developedby: String?,
    @SerializedName("applicationSize")
    var applicationSize: String,
    @SerializedName("numberofdownloads")
    var numberofdownloads: String,
    @SerializedName("apkVersion")
    var apkVersion: String,
    @SerializedName("app_platform")
    var appPlatform: String,
    @SerializedName("urlName")
    var urlName: String,
    @SerializedName("packageName")
    var packageName: String,
    var isPlayStoreAvailale: Boolean = false
)
