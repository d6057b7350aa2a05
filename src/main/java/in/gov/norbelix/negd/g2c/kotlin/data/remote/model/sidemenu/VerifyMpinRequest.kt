/*
 * Request body carrying only the MPIN under the key mpin, plus whatever CommonParams contributes.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class VerifyMpinRequest(
    @SerializedName("mpin") var mMPIN: String? = null
):CommonParams()
