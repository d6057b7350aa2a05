/*
 * Gson response model; each field stays null when its key is missing from the JSON.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName

class SubServiceResponse {
    @SerializedName("pd") val pd: SubServiceData? = null
    @SerializedName("rs") val rs: String? = null
    @SerializedName("rc") val rc: String? = null
    @SerializedName("rd") val rd: String? = null
}
