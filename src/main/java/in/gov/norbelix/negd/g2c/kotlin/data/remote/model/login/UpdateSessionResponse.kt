/*
 * Holds the Gson-parsed reply to a session update: error and success flags, the "statusCode"
 * string as code, and a GeneralData payload.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class UpdateSessionResponse(
    @SerializedName("isError")
    var isError: Boolean? = null,
    @SerializedName("success")
    var success: Boolean?=null ,
    @SerializedName("statusCode")
    var code:String?=null,
    @SerializedName("data")
    var generalData:GeneralData
)
