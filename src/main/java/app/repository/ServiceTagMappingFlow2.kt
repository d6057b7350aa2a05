/*
 * Fetches the services mapped to one tag from the API gateway, in the currently selected locale,
 * and forwards the async result into the producer scope.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ServiceTagMappingFlow2(
    private val repository: UmangRepository,
    private val serviceTag: String
) {
    suspend operator fun invoke(scope: ProducerScope<InternalApiResponse<ServiceTagResponse>>) {
        // When the gateway service is null the call is skipped and the producer only waits for
        // close.
        repository.apiGwUmangGovService?.getServiceTagMappingList(
            repository.dataHeader,
            getSelectedLocale(),
            serviceTag
        )?.enqueue(ApiCallback(ResponseForwarder9(scope)))

        // Keeps the producer suspended so the callback can still send.
        scope.awaitClose { scope.channel.close() }
    }
}
