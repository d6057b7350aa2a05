/*
 * Fetches the user's scheme bookmarks with a bearer token and a user id read from shared
 * preferences. The asynchronous reply is forwarded into the producer, which stays open until it is
 * closed or cancelled.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SchemeBookmarkListFlow(
    private val repository: UmangRepository,
) {
    suspend operator fun invoke(scope: ProducerScope<List<SchemeHitsItem>?>) {
        // If preferences are missing, the header becomes just "Bearer " and the user id is empty.
        // If the service is null, no request is made and the producer waits unanswered.
        repository.apiGwUmangGovService?.getSchemeBookmarkListRequest(
            repository.dataHeader,
            "Bearer " + (repository.appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""),
            repository.appSharedPreferences?.getStringPreference("PrefUserId", "") ?: "",
            UmangApplication.selectedLocaleGlobal
        )?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        scope.awaitClose {
            scope.channel.close()
        }
    }
}
