/*
 * Closes the given producer scope's channel whenever this no-argument function is invoked;
 * GetNewServiceFlow passes it to awaitClose.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class CloseChannelOnDispose2(private val producerScope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }

}
