/*
 * Closes the producer's channel when invoked; FetchProfileRequest2 passes it to awaitClose as the
 * block.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlin.Unit

internal class CloseProfileChannel(private val producer: ProducerScope<Unit>) : () -> Unit {
    override fun invoke() {
        producer.channel.close()
    }
}
