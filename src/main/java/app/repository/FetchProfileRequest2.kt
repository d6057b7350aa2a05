/*
 * Sends the profile request as JSON, both MD5-hashed and encrypted, then suspends the producer
 * until its channel closes; ResponseForwarder9 receives the reply.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import app.files.Md5Utils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FetchProfileRequest2(
    private val repository: UmangRepository,
    private val request: ProfileRequest,
) {
    suspend operator fun invoke(producer: ProducerScope<Unit>) {
        // One JSON string feeds both the hash and the encrypted body, so the two match.
        val str = repository.gsonInstance.toJson(request)
        // Throws if wsCoreApiService is null, before awaitClose is reached.
        repository.wsCoreApiService!!.fetchProfileRequest(
            Md5Utils.getMD5(str),
            repository.getEncryptedRequestValue(str),
        ).enqueue(ApiCallback(ResponseForwarder9(producer)))
        // Keeps the producer alive for the asynchronous callback; the block runs on close or
        // cancellation.
        producer.awaitClose(CloseProfileChannel(producer))
    }
}
