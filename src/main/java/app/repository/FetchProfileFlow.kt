/*
 * Enqueues the profile fetch with a bearer token and the data header, then suspends until the
 * channel closes.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.fetchProfileFlow(
    repository: UmangRepository,
    token: String
) {
    val call = repository.apiGwUmangGovService?.getFetchProfile(
        "Bearer $token",
        repository.dataHeader
    )

    // With a null service nothing is sent, so the flow waits only for closing or cancellation.
    call?.enqueue(ApiCallback(ResponseForwarder9(this)))

    awaitClose(CategoriesChannelCloser(this))
}
