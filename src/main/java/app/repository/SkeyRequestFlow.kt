/*
 * Builds a cache API client with the given timeout and enqueues an skey request whose callback
 * feeds a forwarder bound to this producer, then suspends until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.api.CacheApiClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.skeyRequestFlow(timeoutSeconds: Long) {
        val skeyApi = CacheApiClient.getCacheCoreApiRetrofitApiService("https://cache.service.example/", timeoutSeconds)
        val call = skeyApi.getSkeyRequest()
        call.enqueue(ApiCallback(ResponseForwarder7(this)))
        awaitClose(SkeyRequestCloseHandler(this))
    }
