/*
 * Request body pairing a mobile number, sent as mno, with the question-answer entries sent as
 * quesAnsList.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class VerifyAnswerRequest(
    @SerializedName("mno") var mobileNumber: String? = null,
    @SerializedName("quesAnsList") var questionList: MutableList<ForgotMpinQuestions>? = null
): CommonParams()
