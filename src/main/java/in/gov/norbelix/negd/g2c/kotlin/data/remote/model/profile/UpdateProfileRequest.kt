package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import kd.b_2

/**
 * Request body for updating the user's profile.
 *
 * All profile fields are optional — only fields the user wants to change need to be populated.
 */
data class UpdateProfileRequest(

    @field:b_2("email")  var email: String? = null,
    @field:b_2("ldate")  var ldate: String? = null,
    @field:b_2("flag")   var flag: String? = null,
    @field:b_2("undefined") var undefined: String? = null,
    @field:b_2("amno")   var amno: String? = null,
    @field:b_2("mno")    var mno: String? = null,
    @field:b_2("ans")    var mAns: String? = null,
    @field:b_2("mpin")   var mpin: String? = null,
    @field:b_2("nam")    var nam: String? = null,
    @field:b_2("gndr")   var gndr: String? = null,
    @field:b_2("dob")    var dob: String? = null,
    @field:b_2("st")     var st: String? = null,
    @field:b_2("dist")   var dist: String? = null,
    @field:b_2("occup")  var occup: String? = null,
    @field:b_2("qual")   var qual: String? = null,
    @field:b_2("addr")   var addr: String? = null,
    @field:b_2("pic")    var pic: String? = null,

    @field:b_2("updateProfileData")
    var updateProfileData: List<ConsentDetailsPdData>? = null,

    @field:b_2("type")   var type: String? = null,

    // No explicit serialized name on these fields
    var age: String? = null,
    var relation: String? = null,
    var spmno: String? = null,
    var uid: String? = null,
    var requid: String? = null

) : CommonParams()
