/*
 * Enqueues the service tag mapping request with the repository's data header and the selected
 * locale. The callback result reaches the collector through ResponseForwarder9.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body that fetches the service tag mapping for the selected locale.
 */
class ServiceTagMappingFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(scope: ProducerScope<InternalApiResponse<List<ServiceTagData?>?>>) {
        // Both the list and its elements may be null in the emitted type. If the service is null,
        // no request is sent and awaitClose waits for cancellation.
        repository.apiGwUmangGovService?.getServiceTagMappingDataList(repository.dataHeader, getSelectedLocale())?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        scope.awaitClose(CloseChannelAction(scope))
    }
}
