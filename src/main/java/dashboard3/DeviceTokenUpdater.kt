/*
 * Builds a device-token update request from stored preferences and the device id, sends it through
 * the API repository, and collects the returned flow with FcmTokenUpdateCollector.
 */
package dashboard3

import dashboard.collectAsResources

import android.content.Context
import app.files.Md5Utils
import app.repository.AppRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun deviceTokenUpdater(
    context: Context,
    viewModel: HomeDashboardActivityViewModel,
) {
    // Despite its name, this holds the outgoing request; its fields are filled in before the call
    // below.
    val response = UpdateDeviceTokenRequest()
    // An unset preference falls back to an empty string, so the request is still sent with an
    // empty token or user id.
    response.deviceToken =
        (viewModel.storageRepository as AppRepository).getStringSharedPreference(
            "PrefFCMId",
            "",
        )
    response.deviceType = "android"
    response.userID =
        (viewModel.storageRepository as AppRepository).getStringSharedPreference(
            "PrefUserId",
            "",
        )
    response.deviceId = Md5Utils.getDeviceId(context)
    val updateDeviceTokenFlow =
        (viewModel.apiRepository as UmangRepository).updateDeviceToken(response)
    updateDeviceTokenFlow.collectAsResources(FcmTokenUpdateCollector(viewModel))
}
