package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * Extends CommonParams with an optional flow value, sent under the key flow and null by default.
 */
data class TorvolinInitRequest(
   @SerializedName(value = "flow")
    var flow : String? =null
) : CommonParams()
