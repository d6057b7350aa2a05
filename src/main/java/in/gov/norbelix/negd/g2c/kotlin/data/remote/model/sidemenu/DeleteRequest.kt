/*
 * Request carrying one nullable mpin, serialized under JSON key "mpin", plus inherited
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class DeleteRequest(
    @SerializedName("mpin")
    var mpin: String? = null
) : CommonParams()
