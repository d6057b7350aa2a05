package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import java.io.Serializable
import kd.b_2

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * one and older serialized copies no longer read back. Every value, dates and flags included, is a
 * nullable String defaulting to null, and nothing is parsed or checked here.
 */
class GeneralData : Serializable {
    /**
     * Each annotation string equals its property name; renaming a property leaves its annotation
     * string unchanged.
     */
    @field:b_2("abbr") var abbr: String? = null
    @field:b_2("lang") var lang: String? = null
    @field:b_2("cid") var cid: String? = null
    @field:b_2("dgt") var dgt: String? = null
    @field:b_2("roles") var roles: String? = null
    @field:b_2("umgtkn") var umgtkn: String? = null
    @field:b_2("recflag") var recflag: String? = null
    @field:b_2("email") var email: String? = null
    @field:b_2("emails") var emails: String? = null
    @field:b_2("amno") var amno: String? = null
    @field:b_2("amnos") var amnos: String? = null
    @field:b_2("cdate") var cdate: String? = null
    @field:b_2("srid") var srid: String? = null
    @field:b_2("mpin") var mpin: String? = null
    @field:b_2("tkn") var tkn: String? = null
    @field:b_2("pctime") var pctime: String? = null
    @field:b_2("dist") var dist: String? = null
    @field:b_2("type") var type: String? = null
    @field:b_2("refid") var refid: String? = null
    @field:b_2("mno") var mno: String? = null
    @field:b_2("occup") var occup: String? = null
    @field:b_2("nam") var nam: String? = null
    @field:b_2("gcmid") var gcmid: String? = null
    @field:b_2("qual") var qual: String? = null
    @field:b_2("drtkn") var drtkn: String? = null
    @field:b_2("aadhr") var aadhr: String? = null
    @field:b_2("status") var status: String? = null
    @field:b_2("addr") var addr: String? = null
    @field:b_2("ostate") var ostate: String? = null
    @field:b_2("st") var st: String? = null
    @field:b_2("ccode") var ccode: String? = null
    @field:b_2("aciocode") var aciocode: String? = null
    @field:b_2("psprt") var psprt: String? = null
    @field:b_2("mstatus") var mstatus: String? = null
    @field:b_2("dob") var dob: String? = null
    @field:b_2("ntft") var ntft: String? = null
    @field:b_2("gndr") var gndr: String? = null
    @field:b_2("stname") var stname: String? = null
    @field:b_2("omode") var omode: String? = null
    @field:b_2("pic") var pic: String? = null
    @field:b_2("ntfp") var ntfp: String? = null
    @field:b_2("pcdtime") var pcdtime: String? = null
    @field:b_2("sid") var sid: String? = null
    @field:b_2("pc") var pc: String? = null
    @field:b_2("accode") var accode: String? = null
    @field:b_2("dbg") var dbg: String? = null
    @field:b_2("opid") var opid: String? = null
    @field:b_2("ciocode") var ciocode: String? = null
    @field:b_2("dlink") var dlink: String? = null
    @field:b_2("cty") var cty: String? = null
    @field:b_2("datkn") var datkn: String? = null
    @field:b_2("stemblem") var stemblem: String? = null
    @field:b_2("uid") var uid: String? = null
    @field:b_2("mod") var mod: String? = null
    @field:b_2("ivrlang") var ivrlang: String? = null
}
