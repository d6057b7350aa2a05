/*
 * Pairs a security question id with its answer; Gson maps both nullable fields to the JSON keys
 * quesId and ans.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName

data class ForgotMpinQuestions(
    @SerializedName("quesId")
    var questionId: String? = null,

    @SerializedName("ans")
    var answer: String? = null
)
