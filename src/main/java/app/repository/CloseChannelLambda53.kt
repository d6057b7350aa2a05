/*
 * Closes the held producer scope's channel each time this zero-argument function runs.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelLambda53(val producerScope: ProducerScope<*>) : Function0<Unit> {
    override fun invoke() {
        producerScope.channel.close()
    }
}
