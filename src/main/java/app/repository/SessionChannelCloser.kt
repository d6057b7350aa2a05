/*
 * Closes the producer's channel once CreateSessionLambda's awaitClose finishes.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class SessionChannelCloser(
    private val producerScope: ProducerScope<*>
) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }
}
