/*
 * Sends an EPFO login request and routes the asynchronous response into the producer's channel.
 * The request is serialised to JSON once, and both the MD5 and the encrypted body are derived from
 * that same string.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoLoginRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * EPFO Login Request
 */
suspend fun ProducerScope<Any>.postEpfoLogin(repository: UmangRepository, epfoRequest: EpfoLoginRequest) {
    val toJson = repository.gsonInstance.toJson(epfoRequest)
    val wsCoreApiService = repository.wsCoreApiService
    // If wsCoreApiService is null, nothing is sent, but awaitClose below still suspends until the
    // channel is closed elsewhere.
    wsCoreApiService?.apply {
        val md5 = Md5Utils.getMD5(toJson)

        // Inside apply the receiver is the service, so this resolves to its postEpfoLogin and the
        // scope must be passed as this@postEpfoLogin.
        postEpfoLogin(
            md5,
            epfoRequest.deptid,
            epfoRequest.srvid,
            epfoRequest.subsid,
            epfoRequest.subsid2,
            repository.getEncryptedRequestValue(toJson)
        )?.enqueue(ApiCallback(ResponseForwarder9(this@postEpfoLogin)))
    }

    awaitClose {
        close()
    }

}
