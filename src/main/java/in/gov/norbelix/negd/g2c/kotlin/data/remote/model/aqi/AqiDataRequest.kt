/*
 * Gathers the string fields of an AQI request, each mapped to a short JSON key by Gson's
 * SerializedName. Every field starts as an empty string, so any field the caller leaves unset is
 * still sent as an empty string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers fill the properties after construction, since the class has only the no-argument
 * constructor; it implements java.io.Serializable.
 */
class AqiDataRequest  : Serializable {

    @SerializedName("tkn")
    var tkn: String = ""

    @SerializedName("trkr")
    var trkr: String = ""

    @SerializedName("apitrkr")
    var apitrkr: String = ""

    @SerializedName("lang")
    var lang: String = ""

    @SerializedName("usrid")
    var usrid: String = ""

    /**
     * The Kotlin property names here and below differ from their JSON keys, so rename them only
     * with their annotations unchanged.
     */
    @SerializedName("mode")
    var modeValue: String = ""

    @SerializedName("pltfrm")
    var pltfrm: String = ""

    @SerializedName("deptid")
    var deptidReq: String = ""

    @SerializedName("srvid")
    var srvidReq: String = ""

    @SerializedName("subsid")
    var subsidReq: String = ""

    @SerializedName("subsid2")
    var subsid2Req: String = ""

    @SerializedName("formtrkr")
    var formtrkrReq: String = ""

    @SerializedName("lat")
    var lat: String = ""

    @SerializedName("lon")
    var lon: String = ""

    @SerializedName("did")
    var did: String = ""

    @SerializedName("usag")
    var usag: String = ""
}
