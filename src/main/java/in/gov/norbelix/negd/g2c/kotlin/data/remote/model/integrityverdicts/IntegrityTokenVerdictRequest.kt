/*
 * Wraps one token string, which Gson serializes under the JSON key token.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts

import com.google.gson.annotations.SerializedName

data class IntegrityTokenVerdictRequest(
    @SerializedName("token")
    var token: String
)
