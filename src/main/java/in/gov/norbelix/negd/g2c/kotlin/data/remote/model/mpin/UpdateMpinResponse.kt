/*
 * Gson response model whose five fields are all nullable strings; any key missing from the JSON
 * leaves its field null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin

import com.google.gson.annotations.SerializedName

class UpdateMpinResponse {
    @SerializedName("tmsg")
     val tmsg: String? = null
    @SerializedName("rtry")
     val rtry: String? = null
    @SerializedName("tout")
     val tout: String? = null
    @SerializedName("man")
     val man: String? = null
    @SerializedName("wmsg")
     val wmsg: String? = null
}
