package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import fa.c_2

/**
 * Only image and developedby may be null; every other field is declared non-null.
 */
data class AppDetailsByAppId(
    @c_2("appname")
    var appname: String,
    @c_2("appid")
    var appid: Int,
    @c_2("servicedepartment")
    var servicedepartment: String,
    @c_2("image")
    var image: String?,
    @c_2("appdescription")
    var appdescription: String,
    @c_2("developedby")
    var developedby: String?,
    @c_2("applicationSize")
    var applicationSize: String,
    @c_2("numberofdownloads")
    var numberofdownloads: String,
    @c_2("apkVersion")
    var apkVersion: String,
    @c_2("app_platform")
    var appPlatform: String,
    @c_2("urlName")
    var urlName: String,
    @c_2("packageName")
    var packageName: String,
    var isPlayStoreAvailale: Boolean = false
)
