/*
 * Requests cities and districts for one state in one language through the repository's cache API
 * and forwards the async response into the producer.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CitiesDistrictsFlow(
    private val repository: UmangRepository,
    private val stateId: String,
    private val language: String
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        // Requires cacheCoreApiService to be set, else NullPointerException; query keys are stid
        // and lang.
        repository.cacheCoreApiService!!.getCitiesDistricts(hashMapOf("stid" to stateId, "lang" to language))
            .enqueue(ApiCallback(ResponseForwarder9(scope)))

        scope.awaitClose { scope.channel.close() }
    }
}
