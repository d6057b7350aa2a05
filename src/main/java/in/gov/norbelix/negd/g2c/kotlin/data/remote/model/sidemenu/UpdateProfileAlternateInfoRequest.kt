/*
 * Describes the JSON body for updating a profile's alternate details; Gson writes each property
 * under its @SerializedName key instead of its Kotlin name. Every property is nullable with a null
 * default, so callers set only the fields a given update needs.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.securityquestion.QuestionData
import com.google.gson.annotations.SerializedName

/**
 * The private vals can be set only through the constructor and cannot be read from outside, yet
 * Gson still serializes them reflectively. Data-class equality and toString cover these
 * constructor properties only, not CommonParams fields.
 */
data class UpdateProfileAlternateInfoRequest(
    @SerializedName("mno") var mMobileNumber: String? = null,
    @SerializedName("rectype") var mRectType: String? = null,
    @SerializedName("quesId") var mQuesId: String? = null,
    @SerializedName("ans") var mAns: String? = null,
    @SerializedName("quesAnsList") var mQuesAnsList: MutableList<QuestionData>? = null,
    @SerializedName("mpin") var mMPIN: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("ldate") private val ldate: String? = null,
    @SerializedName("flag") var flag: String? = null,
    @SerializedName("undefined") private val undefined: String? = null,
    @SerializedName("amno") var amno: String? = null,
    @SerializedName("nam") private val nam: String? = null,
    @SerializedName("gndr") private val gndr: String? = null,
    @SerializedName("dob") private val dob: String? = null,
    @SerializedName("st") private val st: String? = null,
    @SerializedName("dist") private val dist: String? = null,
    @SerializedName("occup") private val occup: String? = null,
    @SerializedName("qual") private val qual: String? = null,
    @SerializedName("addr") private val addr: String? = null,
    @SerializedName("pic") var pic: String? = null
): CommonParams()
