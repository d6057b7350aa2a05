/*
 * Starts the document scheme stats request asynchronously and holds the producer open until its
 * channel closes; ResponseForwarder10 handles the reply.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class FetchDocumentSchemeStats(
    private val repository: UmangRepository,
) {
    suspend operator fun invoke(producer: ProducerScope<Unit>) {
        // If apiGwUmangGovService is null, nothing is enqueued and the producer still waits.
        with(repository) {
            (apiGwUmangGovService?.getDocumentSchemeStatsRequest(dataHeader))
                ?.enqueue(ApiCallback(ResponseForwarder10(producer)))
        }
        // Without this suspension, the producer would finish before the callback arrives.
        producer.awaitClose(CloseStatsChannel(producer))
    }
}
