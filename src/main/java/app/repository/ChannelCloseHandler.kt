package app.repository

import kotlinx.coroutines.channels.ProducerScope

/**
 * Closes the producer's channel when awaitClose is released.
 */
class ChannelCloseHandler(
    val producerScope: ProducerScope<*>
) : () -> Unit {

    override fun invoke() {
        // Closing without a cause ends collection normally rather than as a failure.
        producerScope.channel.close()
    }
}
