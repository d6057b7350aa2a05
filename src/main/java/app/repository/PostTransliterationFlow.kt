/*
 * Builds a pipeline call from the service returned by
 * CacheApiClient.getTrustAllApiRetrofitApiService, passing the text and the request. It enqueues
 * the call so that ResponseForwarder9 handles the reply.
 */
package app.repository

import app.api.ApiCallback
import app.api.CacheApiClient
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body that posts a Bhashini transliteration request and waits until the channel is closed.
 */
class PostTransliterationFlow(
    private val text: String,
    private val transliterationRequest: BhashiniTransliterationRequest
) {
    suspend operator fun invoke(scope: ProducerScope<Nothing>) {
        // The getter may return null; in that case no call exists and nothing is enqueued.
        val call = CacheApiClient.getTrustAllApiRetrofitApiService()?.postPipelineResponse(
            text,
            transliterationRequest
        )
        call?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        // The flow then ends only when the channel is closed or the collector cancels.
        scope.awaitClose(CloseChannelAction(scope))
    }
}
