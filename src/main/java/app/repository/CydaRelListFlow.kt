/*
 * Enqueues the request for the active list in the selected locale on the cache service and passes
 * this producer scope to the callback. It then suspends until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Inner class: Lambda for Get Dbt Scheme List
class CydaRelListFlow(private val repository: UmangRepository) {
    suspend operator fun ProducerScope<*>.invoke() {
        // With no cache service, the safe calls enqueue nothing, and only a close ends the wait
        // below.
        repository.cacheCoreApiService
            ?.getCydaRelList(
                hashMapOf(
                    "status" to "active",
                    "lang" to getSelectedLocale()
                )
            )?.enqueue(
            ApiCallback(ResponseForwarder9(this))
        )
        val dbtChannel = this
        awaitClose(CloseChannelAction3(dbtChannel))
    }
}
