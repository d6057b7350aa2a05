/*
 * Requests the user's profile asynchronously, then keeps the producer open until its channel
 * closes. The request carries the global selected locale and the token stored under "PrefToken".
 * When the service is null no call is made, and the producer only waits.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

class ProfileFetchFlowCollector(
    private val repository: UmangRepository
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        var callObj: Call<CommonCoreResponse<GeneralPdData>>? = null
        val service = repository.opCoreApiService
        if (service != null) {
            val motr = UmangApplication.selectedLocaleGlobal
            val pref = repository.appSharedPreferences
            // A missing preferences object and a missing stored value both give an empty token, so
            // the request is still built and sent.
            val token = if (pref != null) {
                pref.getStringPreference("PrefToken", "") ?: ""
            } else {
                ""
            }
            val request = FetchProfileRequest(motr, token)
            callObj = service.fetchProfileRequest(request)
        }
        if (callObj != null) {
            val cb = ResponseForwarder9(scope)
            val ac = ApiCallback<CommonCoreResponse<GeneralPdData>>(cb)
            callObj.enqueue(ac)
        }
        scope.awaitClose { scope.channel.close() }
    }
}
