/*
 * Closes the wrapped producer's channel without a cause when invoked as a plain function.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelLambda2(private val producer: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
