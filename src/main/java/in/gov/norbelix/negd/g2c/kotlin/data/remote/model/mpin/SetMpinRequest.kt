/*
 * Gson model with one mpin field over CommonParams; its default allows construction without
 * arguments.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class SetMpinRequest(
    @SerializedName("mpin")
    var mpin: String = ""
) : CommonParams()
