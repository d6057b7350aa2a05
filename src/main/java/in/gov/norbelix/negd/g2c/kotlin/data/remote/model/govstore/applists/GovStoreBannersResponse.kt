/*
 * One banner entry from JSON; key appid fills appId, and the other keys match the property names.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists

import com.google.gson.annotations.SerializedName

data class GovStoreBannersResponse(
    @SerializedName("appid")
    val appId: Int,
    val sequenceNo: Int,
    val data: String
)
