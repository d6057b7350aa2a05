/*
 * Enqueues the schemes eligibility config request and suspends until the channel closes; with a
 * null service nothing is sent.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.schemesEligibilityFlow(
    repository: UmangRepository
) {
    val call = repository.schemeApiService?.getSchemesEligibilityConfig()

    call?.enqueue(ApiCallback(ResponseForwarder9(this)))

    awaitClose(CloseChannelOnClose(this))
}
