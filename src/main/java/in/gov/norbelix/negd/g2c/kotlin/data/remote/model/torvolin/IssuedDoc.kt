package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

/**
 * Same JSON keys as IssuedDocResponse, but here rc and rd are non-null types. Gson does not
 * enforce that.
 */
data class IssuedDoc(
    @SerializedName("rs") val mRs: String,   //Status of response
    @SerializedName("rc") val mRc: String,   //Id of response
    @SerializedName("rd") val mRd: String,   //Description of response
    @SerializedName("pd") val mPd: IssuedDocData,   //Data of the response
    @SerializedName("atkn") val atkn: String,
    @SerializedName("rtkn") val rtkn: String
)
