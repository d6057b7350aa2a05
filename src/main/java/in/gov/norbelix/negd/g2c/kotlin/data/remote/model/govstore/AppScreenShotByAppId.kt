/*
 * Gson-mapped screenshot entry holding one nullable string under the JSON key data.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

data class AppScreenShotByAppId(
    @SerializedName("data")
    var data: String?
)
