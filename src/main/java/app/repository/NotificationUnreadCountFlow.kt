package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.notificationUnreadCountFlow() =
    callbackFlow {
        apiGwUmangGovService?.getNotificationUnReadCount(
            "${"Bearer "}${appSharedPreferences?.getStringPreference("PrefToken","")?:""}",
            dataHeader
        )?.enqueue(ApiCallback(ResponseForwarder9(this)))
        awaitClose { channel.close() }
    }
