/*
 * Gson maps JSON keys rs, rc and rd to strings and pd to an optional generic payload.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonCoreResponse<T>(
    @SerializedName("rs") val mRs: String,
    @SerializedName("rc") val mRc: String,
    @SerializedName("rd") val mRd: String,
    @SerializedName("pd") val mPd: T?
) : Serializable
