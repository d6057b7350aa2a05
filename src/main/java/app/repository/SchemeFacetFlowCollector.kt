/*
 * Fetches the scheme facet list for the global selected locale from the scheme service. When that
 * service is null nothing is enqueued; otherwise the call runs asynchronously. In both cases the
 * producer suspends until its channel is closed or collection is cancelled.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

class SchemeFacetFlowCollector(
    private val repository: UmangRepository
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<*>) {
        var callObj: Call<SchemeListResponseData>? = null
        val service = repository.schemeApiService
        if (service != null) {
            val motr = UmangApplication.selectedLocaleGlobal
            callObj = service.getSchemesFacetList(motr)
        }
        if (callObj != null) {
            val cb = ResponseForwarder9(scope)
            callObj.enqueue(ApiCallback(cb))
        }
        scope.awaitClose { scope.channel.close() }
    }
}
