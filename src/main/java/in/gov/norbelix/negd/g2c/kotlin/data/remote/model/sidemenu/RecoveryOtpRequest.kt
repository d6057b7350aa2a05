/*
 * Request body carrying a list of ForgotMpinQuestions under quesAnsList, together with mobile,
 * email, amno and amemflag values and any fields inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable with a null default, so an unset question list stays null
 * rather than empty.
 */
data class RecoveryOtpRequest(@SerializedName("quesAnsList") var questionList: List<ForgotMpinQuestions>? = null,
                              @SerializedName("mno") var mobile: String? = null,
                              @SerializedName("ort") var ort: String? = null,
                              @SerializedName("amemflag") var flag: String? = null,
                              @SerializedName("email") var email: String? = null,
                              @SerializedName("amno") var amno: String? = null) : CommonParams()
