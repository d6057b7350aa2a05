/*
 * Builds a consent-profile request: the request is serialized to JSON once, and that same string
 * supplies both the MD5 value and the encrypted body of the enqueued call.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.AddConsentProfileRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun UmangRepository.addConsentProfileFlow(
    producerScope: ProducerScope<*>,
    consentRequest: AddConsentProfileRequest
) {
    val requestString = gsonInstance.toJson(consentRequest)
    wsCoreApiService!!.addConsentProfileData(
        Md5Utils.getMD5(requestString),
        getEncryptedRequestValue(requestString)
    ).enqueue(ApiCallback(ResponseForwarder9(producerScope)))
    // Keeps the producer suspended until cancellation, then closes its channel.
    producerScope.awaitClose(
        CloseChannelOnCancel(producerScope)
    )
}
