/*
 * Enqueues a dynamic-form request carrying the department token, with an ApiCallback that wraps
 * the producer, then suspends until the producer's channel closes.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class DynamicFormFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(producerScope: ProducerScope<*>) {
        val token = NativeKeyStore.deptToken()
        // If coreOtherApiService is null, nothing is enqueued and only the awaitClose wait runs.
        repository.coreOtherApiService?.dynamicFormRequest(token)
            ?.enqueue(ApiCallback(ResponseForwarder17(producerScope)))
        producerScope.awaitClose(CloseChannelOnCancel5(producerScope))
    }
}
