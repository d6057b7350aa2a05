/*
 * Starts a chat session: the MD5 is taken from the plain JSON, while the body is encrypted
 * separately from the request object, and the enqueued callback receives the producer scope.
 */
package app.repository

import app.api.ApiCallback
import app.files.encryptChat
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun UmangRepository.chatInitFlow(
    producerScope: ProducerScope<*>,
    chatInitRequest: ChatInitRequest
) {
    val requestString = gsonInstance.toJson(chatInitRequest)
    chatWsCoreApiService!!.initChat(
        Md5Utils.getMD5(requestString),
        chatInitRequest.encryptChat() ?: ""
    ).enqueue(ApiCallback(ResponseForwarder9(producerScope)))
    producerScope.awaitClose(
        CloseChannelOnCancel9(producerScope)
    )
}
