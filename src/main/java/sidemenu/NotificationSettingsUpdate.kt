/*
 * Sends the user's promotional and transactional notification choices to the server with the
 * stored user id and token. On success it records the matching mode in shared preferences and
 * emits an update event carrying a confirmation string resource. On an API error it emits a
 * failure event with the error message. Both outcomes are emitted on the view model's notification
 * settings shared flow, and preferences change only after the server call returns success.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun notificationSettingsUpdate(
    viewModel: SideMenuViewModel, promoNotification: Boolean, transactionNotification: Boolean
) {
    // Whether the preference is absent or the call returns null, the value becomes an empty
    // string, and the request is still sent with it; the same holds for the token below.
    val userId = viewModel.storageRepository.getStringSharedPreference(
        "PrefUserId", ""
    ) ?: ""
    val accessToken = viewModel.storageRepository.getStringSharedPreference(
        "PrefToken", ""
    ) ?: ""
    // The request runs before any preference is written, so a failed call leaves the stored
    // notification mode untouched.
    when (val apiResponse = viewModel.apiRepository.updateNotificationSettings(
        accessToken, userId, promoNotification, transactionNotification
    )) {
        is ApiSuccess -> {
            // Store the chosen notification mode and pick the matching confirmation text
            val msg = if (promoNotification && transactionNotification) {
                // Every branch writes the same three keys, and only the both-false branch sets
                // PrefShowNotifications to "false" and PrefShowNotifOffLayout to "true". For
                // example, promo true and transaction false stores "promo", "true" and "false",
                // and picks R.string.enable_promo.
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefNotifEnableType", "all"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifications", "true"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifOffLayout", "false"
                )
                R.string.enable
            } else if (promoNotification && !transactionNotification) {
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefNotifEnableType", "promo"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifications", "true"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifOffLayout", "false"
                )
                R.string.enable_promo
            } else if (!promoNotification && transactionNotification) {
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefNotifEnableType", "trans"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifications", "true"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifOffLayout", "false"
                )
                R.string.enable_trans
            } else {
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefNotifEnableType", "none"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifications", "false"
                )
                viewModel.storageRepository.setStringSharedPreference(
                    "PrefShowNotifOffLayout", "true"
                )
                R.string.disable
            }
            // The success payload is cast to String. Any other payload type throws here, after the
            // preferences above have already been written, so no event is emitted.
            viewModel._notificationSettingsScreenSharedFlow.emit(
                NotificationSettingsEvents.OnSettingUpdated(
                    apiResponse.data as String, msg
                )
            )
        }

        is ApiError -> {
            // Only the API's message is forwarded; no preference is touched on this path.
            viewModel._notificationSettingsScreenSharedFlow.emit(
                NotificationSettingsEvents.Failure(apiResponse.message)
            )
        }
    }
}
