/*
 * Gson fills this response from the JSON keys rs, rc, rd, pd, atkn and rtkn. The nested pd object
 * carries a url.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

/**
 * Each Kotlin name differs from its JSON key, so renaming a field is safe only while its
 * SerializedName annotation stays unchanged.
 */
data class TorvoLinInitResponse (
        @SerializedName("rs")
        val mRs : String,
        @SerializedName("rc")
        val mRc : String,
        @SerializedName("rd")
        val mRd: String,
        @SerializedName("pd")
        val mPd: TorvoLinInitPdResponse,
        @SerializedName("atkn")
        val atkn : String,
        @SerializedName("rtkn")
        val rtkn: String
)
