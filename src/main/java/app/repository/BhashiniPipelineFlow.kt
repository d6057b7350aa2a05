/*
 * Posts a Bhashini pipeline model request with the stored user id and ULCA API key; ApiCallback
 * hands the response to ResponseForwarder9, which holds this producer scope.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore
import app.helpers.BhashiniRequestsKt.getBhashiniPipelineModelRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.bhashiniPipelineFlow(repository: UmangRepository) {
        val api = repository.coreOtherApiService
        if (api != null) {
            val call = api.postModelPipelineResponse(
                NativeKeyStore.bhashiniUserId(),
                NativeKeyStore.bhashiniUlcaApiKey(),
                getBhashiniPipelineModelRequest()
            )
            call?.enqueue(ApiCallback(ResponseForwarder9(this)))
        }
        // This line is reached even when there is no API service, so the channel then stays open
        // until it is cancelled.
        awaitClose(BhashiniCloseAction(this))
    }
