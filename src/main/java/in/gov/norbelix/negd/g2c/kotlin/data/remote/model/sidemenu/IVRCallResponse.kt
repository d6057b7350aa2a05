/*
 * Gson reads this response model, and every field has a null default, so a key missing from the
 * JSON leaves that field null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpData
import com.google.gson.annotations.SerializedName

data class IVRCallResponse(

    @SerializedName("rc")
    val rc: String? = null,

    @SerializedName("rd")
    val rd: String? = null,

    @SerializedName("pd")
    val pd: OtpData? = null,

    @SerializedName("node")
    val node: String? = null,

    )
