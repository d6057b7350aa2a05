/*
 * Request body carrying mno and type, plus the fields inherited from CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * type defaults to "general".
 */
data class ProfileRequest(
    @SerializedName("mno")
    var mno: String,
    @SerializedName("type")
    var type:String = "general"
) : CommonParams()
