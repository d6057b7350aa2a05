/*
 * Enqueues the emergency essentials request with the repository's data header and the selected
 * locale. The callback result reaches the channel through ResponseForwarder9.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body that fetches the emergency essentials for the selected locale.
 */
class EmergencyEssentialsFlow(private val repository: UmangRepository) {
    suspend operator fun invoke(scope: ProducerScope<InternalApiResponse<List<EmergencyEssentialData>>>) {
        // If apiGwUmangGovService is null, the safe calls skip the request. awaitClose on the next
        // line still suspends until the collector cancels or the channel is closed some other way.
        repository.apiGwUmangGovService?.getEmergencyEssentialsRequest(repository.dataHeader, getSelectedLocale())?.enqueue(ApiCallback(ResponseForwarder9(scope)))
        scope.awaitClose(CloseChannelAction(scope))
    }
}
