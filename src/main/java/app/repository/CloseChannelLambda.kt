/*
 * Closes the captured producer's channel, with no cause, each time it is invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelLambda(private val producer: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
