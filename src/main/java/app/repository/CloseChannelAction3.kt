/*
 * Same as CloseChannelAction: invoking it closes the given scope's channel.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelAction3(private val scope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        scope.channel.close()
    }
}
