/*
 * Closes the wrapped producer's channel when invoked and holds no other state.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class FeedChannelCloser(
    private val producerScope: ProducerScope<*>
) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }
}
