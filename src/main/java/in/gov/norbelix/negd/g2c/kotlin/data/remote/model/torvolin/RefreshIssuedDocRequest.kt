/*
 * Request holding an issued document's uri, which Gson writes under "uri", plus the CommonParams
 * fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class RefreshIssuedDocRequest(
    @SerializedName("uri")
    var uri: String? = null
) : CommonParams()
