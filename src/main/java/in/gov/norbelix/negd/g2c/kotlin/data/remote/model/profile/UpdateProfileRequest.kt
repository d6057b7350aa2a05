package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import com.google.gson.annotations.SerializedName

/**
 * Request body for updating the user's profile.
 *
 * All profile fields are optional — only fields the user wants to change need to be populated.
 */
data class UpdateProfileRequest(

    @field:SerializedName("email")  var email: String? = null,
    @field:SerializedName("ldate")  var ldate: String? = null,
    @field:SerializedName("flag")   var flag: String? = null,
    @field:SerializedName("undefined") var undefined: String? = null,
    @field:SerializedName("amno")   var amno: String? = null,
    @field:SerializedName("mno")    var mno: String? = null,
    @field:SerializedName("ans")    var mAns: String? = null,
    @field:SerializedName("mpin")   var mpin: String? = null,
    @field:SerializedName("nam")    var nam: String? = null,
    @field:SerializedName("gndr")   var gndr: String? = null,
    @field:SerializedName("dob")    var dob: String? = null,
    @field:SerializedName("st")     var st: String? = null,
    @field:SerializedName("dist")   var dist: String? = null,
    @field:SerializedName("occup")  var occup: String? = null,
    @field:SerializedName("qual")   var qual: String? = null,
    @field:SerializedName("addr")   var addr: String? = null,
    @field:SerializedName("pic")    var pic: String? = null,

    @field:SerializedName("updateProfileData")
    var updateProfileData: List<ConsentDetailsPdData>? = null,

    @field:SerializedName("type")   var type: String? = null,

    // No explicit serialized name on these fields
    var age: String? = null,
    var relation: String? = null,
    var spmno: String? = null,
    var uid: String? = null,
    var requid: String? = null

) : CommonParams()
