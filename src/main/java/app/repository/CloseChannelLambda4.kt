/*
 * Closes the stored producer's channel, with no cause, whenever it is called.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelLambda4(private val producer: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
