/*
 * Builds a Bearer authorization from the PrefToken preference and adds the data header and the
 * PrefUserId value. It then enqueues the call so that ResponseForwarder9 can push the result into
 * the channel.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationSettingsResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body that fetches the notification settings using the stored token.
 */
class NotificationSettingsFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(scope: ProducerScope<InternalApiResponse<NotificationSettingsResponse?>>) {
        // A null preference store or a missing value becomes an empty string. The request then
        // goes out with a bare "Bearer " header and an empty user id, while a null service skips
        // the call.
        repository.iApiGwUmangGovService?.getNotificationSettings("Bearer " + (repository.appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""), repository.dataHeader, repository.appSharedPreferences?.getStringPreference("PrefUserId", "") ?: "")?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        scope.awaitClose(CloseChannelAction(scope))
    }
}
