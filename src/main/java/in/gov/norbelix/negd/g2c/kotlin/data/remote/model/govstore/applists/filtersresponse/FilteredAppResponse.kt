package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import fa.c_2

/**
 * image may be null; rating is held as a String, not a number.
 */
data class FilteredAppResponse(
        @c_2("appid")val appId:Int,
        @c_2("appname") val appName:String,
        val image:String?,
        val rating:String)
