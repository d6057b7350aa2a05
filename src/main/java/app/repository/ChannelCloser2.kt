/*
 * Closes the given producer's channel when invoked, for use as an awaitClose block.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class ChannelCloser2(
    private val producerScope: ProducerScope<*>
) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }
}
