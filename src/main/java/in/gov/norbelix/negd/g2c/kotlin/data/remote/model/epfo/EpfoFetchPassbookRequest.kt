/*
 * Mutable request object whose string fields default to empty, so callers can set only the values
 * they need.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo

/**
 * pltfrm, formtrkr and mode start with fixed values, and did is the only nullable field,
 * defaulting to null.
 */
data class EpfoFetchPassbookRequest(
    var token: String = "",
    var uan: String = "",
    var memid: String = "",
    var ofcid: String = "",
    var memstatus: String = "",
    var srvid: String = "",
    var deptid: String = "",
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
