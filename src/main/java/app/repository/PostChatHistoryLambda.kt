/*
 * Posts support chat history and enqueues it with a forwarder on producerScope. The producer then
 * stays suspended until its channel closes, and ChatHistoryChannelCloser runs.
 */
package app.repository

import kotlinx.coroutines.channels.awaitClose
import app.api.ApiCallback
import app.files.encryptChat
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryRequest
import kotlinx.coroutines.channels.ProducerScope

internal class PostChatHistoryLambda(
    private val repository: UmangRepository,
    private val request: SupportChatHistoryRequest
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<*>) {
        val json = repository.gsonInstance.toJson(request)
        // The MD5 is taken over the Gson JSON of the request. The body is encryptChat's output,
        // and a null result is replaced by an empty string.
        repository.chatWsCoreApiService!!.postChatHistory(
            Md5Utils.getMD5(json), request.encryptChat() ?: ""
        ).enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        producerScope.awaitClose(ChatHistoryChannelCloser(producerScope))
    }
}
