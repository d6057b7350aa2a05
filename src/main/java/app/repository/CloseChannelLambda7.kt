/*
 * Closes the captured producer's channel, without a cause, on invocation.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelLambda7(private val producer: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
