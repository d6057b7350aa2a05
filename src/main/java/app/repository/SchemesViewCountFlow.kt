/*
 * Enqueues an asynchronous scheme view-count request whose callback feeds a forwarder bound to
 * this producer, then suspends until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.schemesViewCountFlow(repository: UmangRepository) {
        val apiGwUmangGovService = repository.apiGwUmangGovService
        if (apiGwUmangGovService != null) {
            val call = apiGwUmangGovService.getSchemesViewCount("scheme")
            if (call != null) {
                call.enqueue(ApiCallback(ResponseForwarder5(this)))
            }
        }
        // Runs even when no call was made, so the producer always waits for close or cancellation.
        awaitClose(CloseChannelAction(this))
    }
