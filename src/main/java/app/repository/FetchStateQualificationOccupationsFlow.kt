/*
 * Asks the cache service for state, qualification and occupation data in one language, using a
 * fixed query map. The callback is given the producer, and the producer then waits for its channel
 * to close.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FetchStateQualificationOccupationsFlow(
    private val repository: UmangRepository,
    private val languageCode: String
) : suspend (ProducerScope<*>) -> Unit {

    override suspend operator fun invoke(producer: ProducerScope<*>) {
        // The !! throws NullPointerException when cacheCoreApiService is null. The null-safe flows
        // here skip the call instead.
        repository.cacheCoreApiService!!.getStateQualificationOccupations(
            hashMapOf("lang" to languageCode, "v" to "1")
        ).enqueue(ApiCallback(ResponseForwarder9(producer)))
        producer.awaitClose(CloseChannelLambda2(producer))
    }
}
