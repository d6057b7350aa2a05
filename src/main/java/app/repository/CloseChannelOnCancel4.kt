/*
 * Zero-argument callback for awaitClose that closes the producer's channel when invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelOnCancel4(private val producerScope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }
}
