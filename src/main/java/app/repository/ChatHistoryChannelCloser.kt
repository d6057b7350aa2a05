/*
 * Closes the producer's channel when invoked; PostChatHistoryLambda uses it as its awaitClose
 * block.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class ChatHistoryChannelCloser(
    private val producerScope: ProducerScope<*>
) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }
}
