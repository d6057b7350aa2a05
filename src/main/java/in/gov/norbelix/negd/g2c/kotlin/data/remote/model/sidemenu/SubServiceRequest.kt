/*
 * Gson request body that sends serviceId under the key "sid", plus the fields inherited from
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class SubServiceRequest(@SerializedName("sid") var serviceId: String? = null) : CommonParams()
