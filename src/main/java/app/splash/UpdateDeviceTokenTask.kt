/*
 * Registers the push token with the server when it differs from the one stored under PrefFCMId.
 * The new token is stored first. A request is then built from it, the device type, the stored user
 * id and the device id. The response stream is drained without reading its values.
 */
package app.splash

import android.content.Context
import app.repository.AppRepository
import app.repository.UmangRepository
import app.ui.DeviceUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel

class UpdateDeviceTokenTask(
    private val fcmToken: String,
    private val viewModel: SplashViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Only report the token to the server when it changed
        if (fcmToken.isNotEmpty() && (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefFCMId", "") != fcmToken) {
            (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefFCMId", fcmToken)
            val request = UpdateDeviceTokenRequest()
            // Reads back the value just stored, so this equals fcmToken.
            request.deviceToken = (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefFCMId", "")
            request.deviceType = "android"
            // An absent user id is sent as an empty string.
            request.userID = (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefUserId", "")
            request.deviceId = DeviceUtils.INSTANCE.getDeviceId(context)
            val flow = (viewModel.apiRepository as UmangRepository).updateDeviceToken(request)
            // Collecting is what runs the flow. The stored token was already updated before the
            // call, so the same token is not sent again, whatever the response.
            flow.collect { }
        }
    }
}
