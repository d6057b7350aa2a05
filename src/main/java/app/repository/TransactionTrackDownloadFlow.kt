/*
 * Requests transaction track download entries for a prepared request and streams the list response
 * through the producer scope until the channel is closed.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TransactionTrackDownloadFlow(
    private val repository: UmangRepository,
    private val request: TransactionTrackDownloadRequest
) {
    suspend operator fun invoke(
        scope: ProducerScope<InternalApiResponse<List<TransactionTrackDownloadResponse>>>
    ) {
        // Unlike the other gateway calls here, no data header or token is passed, only the request
        // object; a null gateway skips the call.
        repository.apiGwUmangGovService?.getTransactionTrackDownload(request)
            ?.enqueue(ApiCallback(ResponseForwarder9(scope)))

        // The lambda runs once the flow is cancelled or closed.
        scope.awaitClose { scope.channel.close() }
    }
}
