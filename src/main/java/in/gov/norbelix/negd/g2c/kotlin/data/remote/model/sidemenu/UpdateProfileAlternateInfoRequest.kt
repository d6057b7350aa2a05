package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.securityquestion.QuestionData
import kd.b_2

/**
 * Every property is nullable and defaults to null, so callers set only the fields one request
 * needs. The private vals can be set only through the constructor or copy(). equals, hashCode and
 * copy() cover constructor properties only, never CommonParams state.
 */
data class UpdateProfileAlternateInfoRequest(
    @b_2("mno") var mMobileNumber: String? = null,
    @b_2("rectype") var mRectType: String? = null,
    @b_2("quesId") var mQuesId: String? = null,
    @b_2("ans") var mAns: String? = null,
    @b_2("quesAnsList") var mQuesAnsList: MutableList<QuestionData>? = null,
    @b_2("mpin") var mMPIN: String? = null,
    @b_2("email") var email: String? = null,
    @b_2("ldate") private val ldate: String? = null,
    @b_2("flag") var flag: String? = null,
    @b_2("undefined") private val undefined: String? = null,
    @b_2("amno") var amno: String? = null,
    @b_2("nam") private val nam: String? = null,
    @b_2("gndr") private val gndr: String? = null,
    @b_2("dob") private val dob: String? = null,
    @b_2("st") private val st: String? = null,
    @b_2("dist") private val dist: String? = null,
    @b_2("occup") private val occup: String? = null,
    @b_2("qual") private val qual: String? = null,
    @b_2("addr") private val addr: String? = null,
    @b_2("pic") var pic: String? = null
): CommonParams()
