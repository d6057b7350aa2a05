/*
 * Closes the given producer's channel on invoke. It is shaped as a () -> Unit so it can serve as
 * an awaitClose block.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class CydaRelChannelCloser(private val producerScope: ProducerScope<*>) : () -> Unit {
    override operator fun invoke() {
        producerScope.channel.close()
    }
}
