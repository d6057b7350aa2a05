/*
 * Sends the AQI RSS feed request asynchronously, then keeps the producer suspended until its
 * channel closes. The callback given to enqueue wraps a ResponseForwarder9 built on producerScope.
 */
package app.repository

import kotlinx.coroutines.channels.awaitClose
import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import kotlinx.coroutines.channels.ProducerScope

internal class AqiFeedLambda(
    private val repository: UmangRepository,
    private val request: AqiDataRequest
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        // If coreOtherApiService is null, nothing is enqueued, but awaitClose below still suspends
        // until the scope closes or is cancelled.
        repository.coreOtherApiService?.getAQIRssFeedResponse(
            request.deptidReq, request.srvidReq, request.subsidReq, request.subsid2Req, request.formtrkrReq, request
        )?.enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        producerScope.awaitClose(CloseChannelTaskC(producerScope))
    }
}
