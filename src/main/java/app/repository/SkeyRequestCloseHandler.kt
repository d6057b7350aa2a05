package app.repository

import kotlinx.coroutines.channels.ProducerScope

/**
 * Closes the producer's channel when awaitClose is released.
 */
class SkeyRequestCloseHandler(
    val producerScope: ProducerScope<*>
) : () -> Unit {

    override fun invoke() {
        // A close with no cause lets the collector finish normally, not with an exception.
        producerScope.channel.close()
    }
}
