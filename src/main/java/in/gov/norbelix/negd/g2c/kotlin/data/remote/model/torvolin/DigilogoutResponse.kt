/*
 * Holds a logout reply, which Gson fills from the JSON keys rs, rc and rd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

data class DigilogoutResponse(
    @SerializedName("rs")
    val mRs: String,
    @SerializedName("rc")
    val mRc: String,
    @SerializedName("rd")
    val mRd: String
)
