/*
 * Creates a session through wsCoreApiService and hands the asynchronous reply to a
 * ResponseForwarder9 on producerScope. The params are serialized to JSON once, and its MD5 and
 * encrypted form are the two request arguments. SessionChannelCloser runs when awaitClose ends.
 */
package app.repository

import kotlinx.coroutines.channels.awaitClose
import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.channels.ProducerScope

internal class CreateSessionLambda(
    private val params: CommonParams,
    private val repository: UmangRepository
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<*>) {
        val json = repository.gsonInstance.toJson(params)
        // If wsCoreApiService is null, the !! throws before anything is enqueued.
        repository.wsCoreApiService!!.createNssoSession(
            Md5Utils.getMD5(json), repository.getEncryptedRequestValue(json)
        ).enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        producerScope.awaitClose(SessionChannelCloser(producerScope))
    }
}
