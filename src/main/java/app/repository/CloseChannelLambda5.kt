/*
 * When invoked, closes the given producer's channel, giving no cause.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelLambda5(private val producer: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
