/*
 * Serializes the common parameters to JSON with the repository's Gson, sends that JSON as an MD5
 * hash plus an encrypted body to fetch recently used services, and keeps the producer suspended
 * until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import app.files.Md5Utils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class GetRecentlyUsedServicesFlow(private val repository: UmangRepository, private val commonParams: CommonParams) {
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        // The same JSON string feeds both the hash and the encrypted value below.
        val request = repository.gsonInstance.toJson(commonParams)
        // The !! throws NullPointerException when wsCoreApiService is null, before awaitClose is
        // reached.
        repository.wsCoreApiService!!.getRecentlyUsedServices(
            Md5Utils.getMD5(request),
            repository.getEncryptedRequestValue(request)
        ).enqueue(ApiCallback(ResponseForwarder16(producerScope)))
        producerScope.awaitClose(CloseChannelAction4(producerScope))
    }
}
