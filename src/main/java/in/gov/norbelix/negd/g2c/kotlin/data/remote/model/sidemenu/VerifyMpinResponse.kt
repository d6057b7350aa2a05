/*
 * Read-only response model; Gson fills its three String properties from the JSON keys rc, rd and
 * rs.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName

data class VerifyMpinResponse(
    @SerializedName("rc")   val rc: String,
    @SerializedName("rd")   val rd: String,
    @SerializedName("rs")   val rs: String
)
