/*
 * Pairs a security question id with its answer, which Gson maps to the JSON keys quesId and ans.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.securityquestion

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class QuestionData(
    @SerializedName("quesId")
    var mQuesId: String? = null,
    @SerializedName("ans")
    var mAns: String? = null
) : CommonParams()
