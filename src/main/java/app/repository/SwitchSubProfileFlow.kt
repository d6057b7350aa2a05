/*
 * Switches to a sub-profile by posting the serialised request to the ws core service as an MD5
 * checksum plus an encrypted body. The reply goes to a callback built around the producer, which
 * then waits until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SwitchSubProfileFlow(
    private val repository: UmangRepository,
    private val request: DeleteAndSwitchSubProfileRequest
) : suspend (ProducerScope<*>) -> Unit {

    override suspend operator fun invoke(producer: ProducerScope<*>) {
        // Serialising once ensures the checksum and the encrypted value describe the same JSON.
        val json = repository.gsonInstance.toJson(request)
        // The !! throws NullPointerException if wsCoreApiService is null, before anything is
        // enqueued or awaited.
        repository.wsCoreApiService!!.postSwitchSubProfile(
            Md5Utils.getMD5(json),
            repository.getEncryptedRequestValue(json)
        ).enqueue(ApiCallback(ResponseForwarder9(producer)))
        producer.awaitClose(CloseChannelOnDispose(producer))
    }
}
