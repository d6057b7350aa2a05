/*
 * When invoked, closes the producer scope's channel, which completes any flow collecting from it.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class ChannelCloser(private val scope: ProducerScope<Nothing>) : () -> Unit {
    override operator fun invoke() {
        scope.channel.close()
    }
}
