package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import java.io.Serializable
import kd.b_2

/**
 * Java-serializable, so every property must stay a serializable type; all are String, String? or
 * Boolean?. No serialVersionUID is declared, so adding, removing or retyping a property changes
 * the computed one and older serialized copies fail to read back.
 */
class GeneralPdData : Serializable {

    @b_2("cdate")
    var cdate: String? = null

    @b_2("aciocode")
    var aciocode: String? = null

    @b_2("ntfp")
    var ntfp: String? = null

    @b_2("pc")
    var pc: String? = null

    @b_2("mstatus")
    var mstatus: String? = null

    @b_2("accode")
    var accode: String? = null

    /**
     * The only Boolean here; null stays distinct from false.
     */
    @b_2("isMpinNew")
    val isMpinNew: Boolean? = null

    @b_2("tkn")
    var tkn: String? = null

    @b_2("aadhr")
    var aadhr: String? = null

    @b_2("opid")
    var opid: String? = null

    @b_2("sid")
    var sid: String? = null

    @b_2("occup")
    var occup: String? = null

    @b_2("mno")
    var mno: String? = null

    /**
     * Unannotated vals like this one, spuid, totp_secret, parentUID, relation, age and
     * isSubProfile start null, and no Kotlin code can reassign them; only reflection can.
     */
    val isDefault: String? = null

    @b_2("refid")
    var refid: String? = null

    @b_2("abbr")
    var abbr: String? = null

    @b_2("addr")
    var addr: String? = null

    @b_2("ciocode")
    var ciocode: String? = null

    @b_2("recflag")
    var recflag: String? = null

    @b_2("qual")
    var qual: String? = null

    val spuid: String? = null

    @b_2("psprt")
    var psprt: String? = null

    @b_2("dbg")
    var dbg: String? = null

    /**
     * Non-null with an empty default, so it can be read without a null check.
     */
    @b_2("nam")
    var nam: String = ""

    var translatedName: String? = null

    @b_2("dob")
    var dob: String? = null

    val totp_secret: String? = null

    @b_2("gcmid")
    var gcmid: String? = null

    @b_2("ostate")
    var ostate: String? = null

    @b_2("stemblem")
    var stemblem: String? = null

    @b_2("ntft")
    var ntft: String? = null

    @b_2("datkn")
    var datkn: String? = null

    @b_2("st")
    var st: String? = null

    @b_2("amno")
    var amno: String? = null

    @b_2("uid")
    var uid: String? = null

    val parentUID: String? = null


    val relation: String? = null


    @b_2("ivrlang")
    var ivrlang: String? = null

    @b_2("dgt")
    var dgt: String? = null

    @b_2("status")
    var status: String? = null

    @b_2("roles")
    var roles: String? = null

    @b_2("dlink")
    var dlink: String? = null

    @b_2("pctime")
    var pctime: String? = null

    @b_2("currentState")
    var currentState: String? = null

    @b_2("stname")
    var stname: String? = null

    @b_2("cid")
    var cid: String? = null

    @b_2("amnos")
    var amnos: String? = null

    @b_2("mod")
    var mod: String? = null

    @b_2("gndr")
    var gndr: String? = null

    @b_2("ccode")
    var ccode: String? = null

    @b_2("type")
    var type: String? = null

    val age: String? = null

    @b_2("drtkn")
    var drtkn: String? = null

    @b_2("emails")
    var emails: String? = null

    @b_2("mpin")
    var mpin: String? = null

    @b_2("email")
    var email: String? = null

    @b_2("omode")
    var omode: String? = null

    @b_2("srid")
    var srid: String? = null

    @b_2("pcdtime")
    var pcdtime: String? = null

    @b_2("pic")
    var pic: String? = null

    @b_2("dist")
    var dist: String? = null

    @b_2("cty")
    var cty: String? = null

    val isSubProfile: String? = null

    @b_2("lang")
    var lang: String? = null

    @b_2("umgtkn")
    var umgtkn: String? = null
}
