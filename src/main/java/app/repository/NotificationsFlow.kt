package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.notificationsFlow(page: Int, size: Int?, status: String?, notificationType: String?) = callbackFlow<Any> {
    // A page of the user's notifications (20 when no size is given); the user id goes as
    // oldUserId, as for the unread count and the settings.
    apiGwUmangGovService?.getAllNotification(
        "${"Bearer "}${appSharedPreferences?.getStringPreference("PrefToken","")?:""}",
        dataHeader, page, size ?: 20, status, notificationType,
        appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
    )?.enqueue(ApiCallback(ResponseForwarder9(this)))
    awaitClose { channel.close() }
}
