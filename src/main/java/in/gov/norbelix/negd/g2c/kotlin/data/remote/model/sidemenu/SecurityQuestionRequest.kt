/*
 * Request body that sends an MPIN together with a list of SecurityQuestion pairs under the key
 * quesAnsList.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class SecurityQuestionRequest(
    @SerializedName("mpin")
    var mpin: String? = null,

    @SerializedName("quesAnsList")
    var quesAnsList: List<SecurityQuestion>?=null
):CommonParams()
