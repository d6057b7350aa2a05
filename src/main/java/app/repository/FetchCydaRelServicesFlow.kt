/*
 * Enqueues getCydaRelServiceList for one scheme ID in the selected locale, handing the producer to
 * the callback. It then holds the producer open until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FetchCydaRelServicesFlow(
    private val repository: UmangRepository,
    private val schemeId: String
) : suspend (ProducerScope<*>) -> Unit {

    override suspend operator fun invoke(producer: ProducerScope<*>) {
        // A null cacheCoreApiService skips the request, and the producer then waits in awaitClose.
        repository.cacheCoreApiService?.getCydaRelServiceList(
            schemeId,
            getSelectedLocale()
        )?.enqueue(ApiCallback(ResponseForwarder9(producer)))
        producer.awaitClose(CloseChannelOnError(producer))
    }
}
