/*
 * Fetches the unread notification count using the stored token and user id, emitting the reply
 * through a callback flow.
 */
package app.repository

import app.api.ApiCallback
import app.api.Resource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.notificationUnreadCountFlow() =
    callbackFlow<Resource<*>> {
        apiGwUmangGovService?.getNotificationUnReadCount(
            "${"Bearer "}${appSharedPreferences?.getStringPreference("PrefToken","")?:""}",
            dataHeader,
            appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
        )?.enqueue(ApiCallback(ResponseForwarder9(this)))
        awaitClose { channel.close() }
    }
