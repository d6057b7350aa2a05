/*
 * Serializes the params to JSON and enqueues the sub-profile post with its MD5 and encrypted form.
 * It then suspends until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.fetchAllSubProfileFlow(
    repository: UmangRepository,
    params: CommonParams
) {
    val jsonRequest = repository.gsonInstance.toJson(params)
    // Throws IllegalStateException if the service is null, before any request is sent.
    checkNotNull(repository.wsCoreApiService)
        .postFetchAllSubProfile(Md5Utils.getMD5(jsonRequest),
        repository.getEncryptedRequestValue(jsonRequest))
        .enqueue(ApiCallback(ResponseForwarder9(this)))
    awaitClose(CloseChannelOnRetry(this))
}
