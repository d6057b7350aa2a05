/*
 * Serializes the sub-profile request with the repository's Gson once, then sends both the
 * Md5Utils.getMD5 hash and the getEncryptedRequestValue result of that same JSON string. The
 * asynchronous reply goes through ApiCallback into the producer scope.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class AddSubProfileFlow(
    private val repository: UmangRepository,
    private val request: AddSubProfileRequest,
) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        val jsonRequest = repository.gsonInstance.toJson(request)
        // Throws NullPointerException before anything is enqueued if wsCoreApiService is null.
        repository.wsCoreApiService!!.postAddSubProfile(
                Md5Utils.getMD5(jsonRequest),
                repository.getEncryptedRequestValue(jsonRequest)
            ).enqueue(ApiCallback(ResponseForwarder9(scope)))
        // Suspends until the channel is closed or the collector cancels, so the asynchronous
        // callback still has an open channel to send to.
        scope.awaitClose {
            scope.channel.close()
        }
    }
}
