package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * Both fields default to null, so an empty instance can be built and filled later through the var
 * setters.
 */
data class VerifyAnswerRequest(
    @b_2("mno") var mobileNumber: String? = null,
    @b_2("quesAnsList") var questionList: MutableList<ForgotMpinQuestions>? = null
): CommonParams()
