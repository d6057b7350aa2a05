/*
 * Asks for the view count under the fixed "service" key and forwards the asynchronous reply into
 * the producer. If the service is null, nothing is sent.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ServicesViewCountFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        repository.apiGwUmangGovService?.getServicesViewCount("service")
            ?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        scope.awaitClose {
            scope.channel.close()
        }
    }
}
