/*
 * Wraps a producer scope as a no-argument callback that closes the scope's channel when invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class CloseChannelOnRetry(private val producerScope: ProducerScope<*>) : Function0<Unit> {
    override fun invoke() {
        this.closeChannel()
    }

    private fun closeChannel() {
        producerScope.channel.close()
    }
}
