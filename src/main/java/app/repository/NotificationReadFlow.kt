/*
 * Sets a notification's read status from a channel producer. When the API gateway service is
 * present, it sends the stored PrefToken as a bearer token and the data header as the access key.
 * The request holds the stored PrefUserId, the notification id and readStatus, and the response is
 * forwarded through ResponseForwarder2.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationReadRequest
import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.notificationReadFlow(
    repository: UmangRepository,
    notificationId: String,
    readStatus: Boolean
) {
    val api = repository.apiGwUmangGovService
    if (api != null) {
        // Missing preferences or a missing token fall back to an empty value, so the header is
        // then just the Bearer prefix.
        val bearerToken =
            "Bearer " + (repository.appSharedPreferences
                ?.getStringPreference("PrefToken", "") ?: "")
        val accessKey = repository.dataHeader
        val userId =
            repository.appSharedPreferences?.getStringPreference("PrefUserId", "")
                ?: ""
        val request =
            NotificationReadRequest(userId, notificationId, readStatus)
        val call: retrofit2.Call<InternalApiResponse<MessageDataResponse>>? =
            api.putNotificationReadStatus(bearerToken, accessKey, request)
        call?.enqueue(ApiCallback(ResponseForwarder2(this)))
    }
    awaitClose(FeedChannelCloser(this))
}
