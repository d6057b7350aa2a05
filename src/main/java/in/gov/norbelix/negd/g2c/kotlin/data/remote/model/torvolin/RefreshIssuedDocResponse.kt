/*
 * Holds a Gson-parsed response where "rs" must be a non-null String, while "rc", "rd" and "pd" may
 * be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

data class RefreshIssuedDocResponse(@SerializedName("rs") val mRs: String,
                                    @SerializedName("rc") val mRc: String?,
                                    @SerializedName("rd") val mRd: String?,
                                    @SerializedName("pd") val mPd: String?)
