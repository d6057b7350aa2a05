/*
 * Reads a device-token update reply: an error flag, plus the status code taken from the JSON key
 * code.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice

import com.google.gson.annotations.SerializedName

data class UpdateDeviceTokenResponse(
        @SerializedName("isError") var isError: Boolean? = null,
        @SerializedName("code") var statusCode: String? = null)
