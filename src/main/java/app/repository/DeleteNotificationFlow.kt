/*
 * Sends a delete request for one notification, carrying a mark-as-read flag, to the API gateway
 * with a Bearer token and the repository's data header, then holds the producer open until its
 * channel closes so the enqueued callback can deliver the response.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationDeleteRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DeleteNotificationFlow(
    private val repository: UmangRepository,
    private val notificationId: String,
    private val markAsRead: Boolean
) {
    suspend operator fun invoke(
        scope: ProducerScope<InternalApiResponse<MessageDataResponse>>
    ) {
        // If apiGwUmangGovService is null nothing is enqueued and the flow only waits for close; a
        // null preferences object still sends the Bearer prefix.
        repository.apiGwUmangGovService?.deleteNotification(
            "Bearer " + (repository.appSharedPreferences?.getStringPreference(
                "PrefToken",
                ""
            ) ?: ""),
            repository.dataHeader,
            NotificationDeleteRequest(
                repository.appSharedPreferences?.getStringPreference("PrefUserId", "")
                    ?: "", notificationId, markAsRead
            )
        )?.enqueue(ApiCallback(ResponseForwarder9(scope)))

        scope.awaitClose { scope.channel.close() }
    }
}
