/*
 * Holds one user record parsed from JSON by Gson, with every key read into a nullable String
 * property whose default is null. A key missing from the payload leaves its property null, and any
 * parsing of dates, flags or numbers is left to the code that reads the record. Apart from nam,
 * every property is read-only, so other changes need copy().
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("sid")
    val sid: String? = null,

    @SerializedName("nam")
    var nam: String? = null,

    @SerializedName("addr")
    val addr: String? = null,

    @SerializedName("st")
    val st: String? = null,

    @SerializedName("cty")
    val cty: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("gndr")
    val gndr: String? = null,

    @SerializedName("qual")
    val qual: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("amno")
    val amno: String? = null,

    @SerializedName("mpin")
    val mpin: String? = null,

    @SerializedName("lang")
    val lang: String? = null,

    @SerializedName("aadhr")
    val aadhr: String? = null,

    @SerializedName("ntfp")
    val ntfp: String? = null,

    @SerializedName("ntft")
    val ntft: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("pic")
    val pic: String? = null,

    @SerializedName("psprt")
    val psprt: String? = null,

    @SerializedName("mno")
    val mno: String? = null,

    @SerializedName("occup")
    val occup: String? = null,

    @SerializedName("dist")
    val dist: String? = null,

    @SerializedName("pc")
    val pc: String? = null,

    @SerializedName("pctime")
    val pctime: String? = null,

    @SerializedName("pcdtime")
    val pcdtime: String? = null,

    @SerializedName("omode")
    val omode: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("cdate")
    val cdate: String? = null,

    @SerializedName("mod")
    val mod: String? = null,

    @SerializedName("srid")
    val srid: String? = null,

    @SerializedName("gcmid")
    val gcmid: String? = null,

    @SerializedName("opid")
    val opid: String? = null,

    @SerializedName("refid")
    val refid: String? = null,

    @SerializedName("dgt")
    val dgt: String? = null,

    @SerializedName("mstatus")
    val mstatus: String? = null,

    @SerializedName("ostate")
    val ostate: String? = null,

    @SerializedName("abbr")
    val abbr: String? = null,

    @SerializedName("stname")
    val stname: String? = null,

    @SerializedName("stemblem")
    val stemblem: String? = null,

    @SerializedName("dlink")
    val dlink: String? = null,

    @SerializedName("datkn")
    val datkn: String? = null,

    @SerializedName("drtkn")
    val drtkn: String? = null,

    @SerializedName("ccode")
    val ccode: String? = null,

    @SerializedName("accode")
    val accode: String? = null,

    @SerializedName("cid")
    val cid: String? = null,

    @SerializedName("ciocode")
    val ciocode: String? = null,

    @SerializedName("aciocode")
    val aciocode: String? = null,

    @SerializedName("recflag")
    val recflag: String? = null,

    @SerializedName("tkn")
    val tkn: String? = null,

    @SerializedName("dbg")
    val dbg: String? = null,

    @SerializedName("amnos")
    val amnos: String? = null,

    @SerializedName("emails")
    val emails: String? = null,

    @SerializedName("ivrlang")
    val ivrlang: String? = null,

    @SerializedName("roles")
    val roles: String? = null
)
