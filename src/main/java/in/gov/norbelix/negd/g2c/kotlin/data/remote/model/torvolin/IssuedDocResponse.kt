package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

/**
 * Status, id and description of the response, plus its data and the atkn/rtkn tokens. rc and rd
 * may be null here.
 */
data class IssuedDocResponse(
    @SerializedName("rs") val mRs: String,   //Status of response
    @SerializedName("rc") val mRc: String?,   //Id of response
    @SerializedName("rd") val mRd: String?,   //Description of response
    @SerializedName("pd") val mPd: IssuedDocData,   //Data of the response
    @SerializedName("atkn") val atkn: String,
    @SerializedName("rtkn") val rtkn: String
)
