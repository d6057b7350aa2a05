/*
 * Closes the given producer scope's channel each time it is invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class ChannelCloseAction2(
    private val scope: ProducerScope<*>
) : () -> Unit {
    override fun invoke() {
        val channel = scope.channel
        channel.close()
    }
}
