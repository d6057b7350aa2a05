/*
 * Holds an EPFO login request as one mutable data class that can be built with no arguments,
 * because every property has a default.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo

/**
 * Only did is nullable; pltfrm, formtrkr and mode start with fixed non-empty values.
 */
data class EpfoLoginRequest(

        var mno: String = "",
        var uan: String = "",
        var deptid: String = "",
        var srvid: String = "",
        var subsid: String = "",
        var subsid2: String = "",
        var usrid: String = "",
        var pltfrm: String = "android",
        var formtrkr: String = "0",
        var mode: String = "app",
        var did: String? = null,
        var tkn: String = "",
        var lang: String = ""

)
