package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.notificationsFlow(notificationType: Int, limit: Int?, cursor: String?, filter: String?) = callbackFlow {
    apiGwUmangGovService?.getAllNotification(
        "${"Bearer "}${appSharedPreferences?.getStringPreference("PrefToken","")?:""}",
        dataHeader, notificationType, limit
        ?: 20, cursor, filter
    )?.enqueue(ApiCallback(ResponseForwarder9(this)))
    awaitClose { channel.close() }
}
