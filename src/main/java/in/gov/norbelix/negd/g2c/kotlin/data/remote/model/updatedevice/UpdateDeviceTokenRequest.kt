/*
 * Holds the body of a device-token update, with each nullable property mapped by Gson to the key
 * named in its SerializedName annotation.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice

import com.google.gson.annotations.SerializedName

data class UpdateDeviceTokenRequest(
        @SerializedName("old_user_id") var userID: String? = null,
        @SerializedName("device_token") var deviceToken: String? = null,
        @SerializedName("device_type") var deviceType: String? = null,
        @SerializedName("device_id") var deviceId: String? = null,
        @SerializedName("umang_id") var umangID: String? = null)
