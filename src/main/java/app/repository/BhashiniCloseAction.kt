package app.repository

import kotlinx.coroutines.channels.ProducerScope

/**
 * Action wrapper for awaitClose during Bhashini pipeline requests.
 */
class BhashiniCloseAction(
    val producerScope: ProducerScope<*>
) : () -> Unit {

    override fun invoke() {
        // Runs once awaitClose is released, whether by closing or by cancellation.
        producerScope.channel.close()
    }
}
