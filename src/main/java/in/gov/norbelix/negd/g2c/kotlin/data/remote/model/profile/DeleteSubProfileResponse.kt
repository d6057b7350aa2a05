/*
 * Maps the server's short keys rs, rc and rd to status, code and message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import com.google.gson.annotations.SerializedName

data class DeleteSubProfileResponse(
    @SerializedName("rs")
    val status: String,
    @SerializedName("rc")
    val code: String,
    @SerializedName("rd")
    val message: String,
)
