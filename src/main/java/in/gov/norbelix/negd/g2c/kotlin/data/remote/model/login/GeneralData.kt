/*
 * Flat Gson model for a login payload, where each JSON key maps to a nullable String of the same
 * name. The class is Serializable, so an instance can travel whole through Java serialization.
 * Gson builds it through the no-argument constructor and sets only keys present in the JSON, so
 * any absent key leaves its field null and each read needs a null check.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes bytes serialized earlier fail with InvalidClassException.
 */
class GeneralData : Serializable {
    /**
     * Every SerializedName here repeats its property name, so renaming a Kotlin property keeps the
     * JSON key, while editing the annotation string changes which key is read.
     */
    @field:SerializedName("abbr") var abbr: String? = null
    @field:SerializedName("lang") var lang: String? = null
    @field:SerializedName("cid") var cid: String? = null
    @field:SerializedName("dgt") var dgt: String? = null
    @field:SerializedName("roles") var roles: String? = null
    @field:SerializedName("umgtkn") var umgtkn: String? = null
    @field:SerializedName("recflag") var recflag: String? = null
    @field:SerializedName("email") var email: String? = null
    /**
     * email and emails, like amno and amnos below, are separate keys; Gson never fills one from
     * the other.
     */
    @field:SerializedName("emails") var emails: String? = null
    @field:SerializedName("amno") var amno: String? = null
    @field:SerializedName("amnos") var amnos: String? = null
    @field:SerializedName("cdate") var cdate: String? = null
    @field:SerializedName("srid") var srid: String? = null
    @field:SerializedName("mpin") var mpin: String? = null
    @field:SerializedName("tkn") var tkn: String? = null
    /**
     * Because these fields are String, Gson keeps a JSON number or boolean as its text, but an
     * object or array under any key makes it throw JsonSyntaxException.
     */
    @field:SerializedName("pctime") var pctime: String? = null
    @field:SerializedName("dist") var dist: String? = null
    @field:SerializedName("type") var type: String? = null
    @field:SerializedName("refid") var refid: String? = null
    @field:SerializedName("mno") var mno: String? = null
    @field:SerializedName("occup") var occup: String? = null
    @field:SerializedName("nam") var nam: String? = null
    @field:SerializedName("gcmid") var gcmid: String? = null
    @field:SerializedName("qual") var qual: String? = null
    @field:SerializedName("drtkn") var drtkn: String? = null
    @field:SerializedName("aadhr") var aadhr: String? = null
    @field:SerializedName("status") var status: String? = null
    @field:SerializedName("addr") var addr: String? = null
    @field:SerializedName("ostate") var ostate: String? = null
    @field:SerializedName("st") var st: String? = null
    @field:SerializedName("ccode") var ccode: String? = null
    @field:SerializedName("aciocode") var aciocode: String? = null
    @field:SerializedName("psprt") var psprt: String? = null
    @field:SerializedName("mstatus") var mstatus: String? = null
    @field:SerializedName("dob") var dob: String? = null
    @field:SerializedName("ntft") var ntft: String? = null
    @field:SerializedName("gndr") var gndr: String? = null
    @field:SerializedName("stname") var stname: String? = null
    @field:SerializedName("omode") var omode: String? = null
    @field:SerializedName("pic") var pic: String? = null
    @field:SerializedName("ntfp") var ntfp: String? = null
    @field:SerializedName("pcdtime") var pcdtime: String? = null
    @field:SerializedName("sid") var sid: String? = null
    @field:SerializedName("pc") var pc: String? = null
    @field:SerializedName("accode") var accode: String? = null
    @field:SerializedName("dbg") var dbg: String? = null
    @field:SerializedName("opid") var opid: String? = null
    @field:SerializedName("ciocode") var ciocode: String? = null
    @field:SerializedName("dlink") var dlink: String? = null
    @field:SerializedName("cty") var cty: String? = null
    @field:SerializedName("datkn") var datkn: String? = null
    @field:SerializedName("stemblem") var stemblem: String? = null
    @field:SerializedName("uid") var uid: String? = null
    @field:SerializedName("mod") var mod: String? = null
    @field:SerializedName("ivrlang") var ivrlang: String? = null
}
