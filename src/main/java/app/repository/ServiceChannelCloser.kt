/*
 * Closes the captured producer's channel when invoked, for use as an awaitClose block.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class ServiceChannelCloser(
    private val producerScope: ProducerScope<*>
) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }
}
