/*
 * Closes the given producer's channel when invoked, which ends any awaitClose suspended on that
 * producer.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlin.Unit

internal class CloseChannelLambda52(private val producer: ProducerScope<Unit>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
