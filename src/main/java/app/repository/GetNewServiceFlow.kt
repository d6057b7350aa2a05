/*
 * Enqueues a new-services request on the cache API service, using the locale derived from
 * localeSource plus the given service id, category and limit, then suspends until the producer's
 * channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class GetNewServiceFlow(
    private val repository: UmangRepository,
    private val localeSource: String,
    private val serviceId: String,
    private val category: String,
    private val limit: Int
) {
    suspend operator fun invoke(producerScope: ProducerScope<*>) {
        // When cacheCoreApiService is null the safe calls skip the request, and only the
        // awaitClose wait runs.
        repository.cacheCoreApiService
            ?.getNewService(localeSource.getSelectedLocale(), serviceId, category, limit)
            ?.enqueue(ApiCallback(ResponseForwarder18(producerScope)))
        producerScope.awaitClose(CloseChannelOnDispose2(producerScope))
    }
}
