/*
 * Holds the general profile record that Gson reads from the "generalpd" object of LoginPdData.
 * Every JSON value is kept as a nullable String except isMpinNew and nam. Because the class
 * implements Serializable, an instance can go through Java object serialization, such as an
 * Android Bundle extra, but LoginPdData itself is not declared Serializable. Fields declared var
 * can be reassigned after parsing. Fields declared val are filled only by Gson's reflection, so
 * Kotlin code can read them but never reassign them.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class GeneralPdData : Serializable {

    /**
     * Gson's String adapter also accepts a JSON number or boolean and stores its text, so 5
     * arrives as "5". The same holds for every String field below.
     */
    @SerializedName("cdate")
    var cdate: String? = null

    @SerializedName("aciocode")
    var aciocode: String? = null

    @SerializedName("ntfp")
    var ntfp: String? = null

    @SerializedName("pc")
    var pc: String? = null

    @SerializedName("mstatus")
    var mstatus: String? = null

    @SerializedName("accode")
    var accode: String? = null

    /**
     * This is the only Boolean? field in the class. Being a val, its parsed value stays fixed for
     * the life of this instance.
     */
    @SerializedName("isMpinNew")
    val isMpinNew: Boolean? = null

    @SerializedName("tkn")
    var tkn: String? = null

    @SerializedName("aadhr")
    var aadhr: String? = null

    @SerializedName("opid")
    var opid: String? = null

    @SerializedName("sid")
    var sid: String? = null

    @SerializedName("occup")
    var occup: String? = null

    @SerializedName("mno")
    var mno: String? = null

    val isDefault: String? = null

    @SerializedName("refid")
    var refid: String? = null

    @SerializedName("abbr")
    var abbr: String? = null

    @SerializedName("addr")
    var addr: String? = null

    @SerializedName("ciocode")
    var ciocode: String? = null

    @SerializedName("recflag")
    var recflag: String? = null

    @SerializedName("qual")
    var qual: String? = null

    val spuid: String? = null

    @SerializedName("psprt")
    var psprt: String? = null

    @SerializedName("dbg")
    var dbg: String? = null

    /**
     * This field is non-null with an empty default, so when the response has no "nam" key it reads
     * as "" instead of null.
     */
    @SerializedName("nam")
    var nam: String = ""

    /**
     * This var has no annotation, so Gson's naming policy picks its key. Callers may also set it
     * after parsing, independently of nam.
     */
    var translatedName: String? = null

    @SerializedName("dob")
    var dob: String? = null

    val totp_secret: String? = null

    @SerializedName("gcmid")
    var gcmid: String? = null

    @SerializedName("ostate")
    var ostate: String? = null

    @SerializedName("stemblem")
    var stemblem: String? = null

    @SerializedName("ntft")
    var ntft: String? = null

    @SerializedName("datkn")
    var datkn: String? = null

    @SerializedName("st")
    var st: String? = null

    @SerializedName("amno")
    var amno: String? = null

    @SerializedName("uid")
    var uid: String? = null

    val parentUID: String? = null


    val relation: String? = null


    @SerializedName("ivrlang")
    var ivrlang: String? = null

    @SerializedName("dgt")
    var dgt: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("roles")
    var roles: String? = null

    @SerializedName("dlink")
    var dlink: String? = null

    @SerializedName("pctime")
    var pctime: String? = null

    @SerializedName("currentState")
    var currentState: String? = null

    @SerializedName("stname")
    var stname: String? = null

    @SerializedName("cid")
    var cid: String? = null

    @SerializedName("amnos")
    var amnos: String? = null

    @SerializedName("mod")
    var mod: String? = null

    @SerializedName("gndr")
    var gndr: String? = null

    @SerializedName("ccode")
    var ccode: String? = null

    @SerializedName("type")
    var type: String? = null

    val age: String? = null

    @SerializedName("drtkn")
    var drtkn: String? = null

    @SerializedName("emails")
    var emails: String? = null

    @SerializedName("mpin")
    var mpin: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("omode")
    var omode: String? = null

    @SerializedName("srid")
    var srid: String? = null

    @SerializedName("pcdtime")
    var pcdtime: String? = null

    @SerializedName("pic")
    var pic: String? = null

    @SerializedName("dist")
    var dist: String? = null

    @SerializedName("cty")
    var cty: String? = null

    val isSubProfile: String? = null

    @SerializedName("lang")
    var lang: String? = null

    @SerializedName("umgtkn")
    var umgtkn: String? = null
}
