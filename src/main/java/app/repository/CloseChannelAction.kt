/*
 * Closes the producer scope's channel when invoked, so awaitClose can end the flow.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

// Helper for close action
class CloseChannelAction(private val scope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        scope.channel.close()
    }
}
