/*
 * Requests landing statistics from the cache service and forwards the asynchronous response into
 * the producer's channel.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Landing Stats
 */
suspend fun ProducerScope<Any>.fetchLandingStats(repository: UmangRepository) {
    val apiService = repository.cacheCoreApiService
    // A null cacheCoreApiService skips the request; the producer still waits in awaitClose.
    apiService?.apply {
        getLandingStatsRequest()?.enqueue(ApiCallback(ResponseForwarder9(this@fetchLandingStats)))
    }
    awaitClose {
        close()
    }
}
