/*
 * Serialises the session data to JSON, encrypts it and posts it with dataHeader to update the user
 * session, forwarding the reply into a callback flow.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.postUpdateSessionFlow(data: GeneralPdData) = callbackFlow<Any> {

    val dataString = gsonInstance.toJson(data)

    apiGwUmangGovService?.postUpdateUserSession(
        dataHeader,
        getEncryptedRequestValue(dataString)
    )?.enqueue(ApiCallback(ResponseForwarder9(this)))

    awaitClose { channel.close() }
}
