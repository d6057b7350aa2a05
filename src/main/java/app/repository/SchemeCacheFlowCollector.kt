/*
 * Fetches the scheme list from a cache endpoint whose URL puts the global selected locale in its
 * lang query value. When the service is null no call is made; otherwise the call is enqueued and
 * the producer waits for its channel to close.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

class SchemeCacheFlowCollector(
    private val repository: UmangRepository
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<*>) {
        var callObj: Call<SchemeListResponseData>? = null
        // The URL is built on each invocation, so a changed locale applies to the next fetch.
        val url = "https://cache.norbelix.gov.in/scheme/core/api/scheme/v1/schemes-list?lang=${UmangApplication.selectedLocaleGlobal}"
        val service = repository.apiGwUmangGovService
        if (service != null) {
            callObj = service.getCacheSchemeList(url)
        }
        if (callObj != null) {
            val cb = ResponseForwarder9(scope)
            callObj.enqueue(ApiCallback(cb))
        }
        scope.awaitClose { scope.channel.close() }
    }
}
