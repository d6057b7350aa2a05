/*
 * Gson-mapped generic response envelope with nullable error and success flags, a code string and a
 * payload of type T.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common

import com.google.gson.annotations.SerializedName

data class InternalApiResponse<T>(
    @SerializedName("isError")
    var isError: Boolean? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("data")
    var data: T? = null
)
