/*
 * Gson request body with mobile number, question and answer data and mpin fields, plus fields
 * inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.securityquestion.QuestionData

/**
 * ort has no SerializedName, so its JSON key is the property name itself; default Gson leaves null
 * fields out.
 */
data class UpdateMPINRequest(
    @SerializedName("mno") var mMobileNumber: String? = null,
    @SerializedName("rectype") var mRectType: String? = null,
    @SerializedName("quesId") var mQuesId: String? = null,
    @SerializedName("ans") var mAns: String? = null,
    @SerializedName("quesAnsList") var mQuesAnsList: List<QuestionData>? = null,
    @SerializedName("mpin") var mMPIN: String? = null,
    var ort: String? = null
) :
    CommonParams()
