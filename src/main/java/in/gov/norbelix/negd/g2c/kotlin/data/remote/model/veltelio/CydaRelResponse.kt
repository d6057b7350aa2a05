/*
 * Serializable generic envelope whose Gson names rs, rc, rd and pd map to mRs, mRc, mRd and mPd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CydaRelResponse<T>(
    @SerializedName("rs")
    val mRs: String,
    @SerializedName("rc")
    val mRc: String,
    @SerializedName("rd")
    val mRd: String,
    @SerializedName("pd")
    val mPd: T
) : Serializable
