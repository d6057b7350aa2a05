/*
 * Enqueues a popular-services request for the locale derived from lang and holds the producer open
 * until cancellation.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun UmangRepository.popularServicesFlow(
    producerScope: ProducerScope<*>,
    lang: String
) {
    // If the gateway service is null, nothing is sent, yet awaitClose still suspends until the
    // flow is cancelled.
    apiGwUmangGovService?.getPopularServices(
        "popular",
        lang.getSelectedLocale()
    )?.enqueue(ApiCallback(ResponseForwarder7(producerScope)))

    producerScope.awaitClose(
        CloseChannelOnCancel7(producerScope)
    )
}
