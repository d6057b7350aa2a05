/*
 * Enqueues the most-searched query for the selected locale, passes the producer scope to the
 * callback, then waits in awaitClose.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import app.network.api.NotificationTorvoLinApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class MostSearchedFlow(private val repository: UmangRepository) :
    suspend (ProducerScope<Any?>) -> Unit {
  public final override suspend fun invoke(scope: ProducerScope<Any?>) {
    val service: NotificationTorvoLinApi? = repository.apiGwUmangGovService
    // A null service or a null call means no request is sent, and the producer stays open until
    // cancellation.
    service?.getMostSearchedResult(
        getSelectedLocale())?.enqueue(ApiCallback(ResponseForwarder11(scope)))
    scope.awaitClose(CloseChannelLambda52(scope))
  }
}
