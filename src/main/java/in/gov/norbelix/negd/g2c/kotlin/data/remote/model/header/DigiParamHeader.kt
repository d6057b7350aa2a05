/*
 * Pairs a username and password as JSON fields, nested in HeaderRequest under the torvolin key.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header

import com.google.gson.annotations.SerializedName

data class DigiParamHeader (
    @SerializedName("username")
    var username: String,
    @SerializedName("password")
    var password: String
)
