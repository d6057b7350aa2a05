/*
 * Function object that closes the given producer scope's channel when called.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class ChannelCloseAction5(private val scope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        scope.channel.close()
    }
}
