/*
 * Closes the given producer scope's channel whenever this no-argument function is invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class CloseChannelOnStop(private val producerScope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }

}
