/*
 * Builds a cache API client from a fixed base URL and the given timestamp, enqueues its init
 * request, and keeps the producer alive for the callback.
 */
package app.repository

import app.api.ApiCallback
import app.api.CacheApiClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CacheInitRequestFlow(
    private val timestamp: Long
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val serviceCD = CacheApiClient.getCacheCoreApiRetrofitApiService(
            "https://cache.app.example/",
            timestamp
        )
        serviceCD.getInitRequest()
            .enqueue(ApiCallback(ResponseForwarder9(scope)))
        // Suspends until the channel closes or collection is cancelled, so the async response can
        // still arrive.
        scope.awaitClose { scope.channel.close() }
    }
}
