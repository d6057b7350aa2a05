/*
 * Closes the given producer scope's channel whenever this no-argument function is invoked;
 * DynamicFormFlow passes it to awaitClose.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class CloseChannelOnCancel5(private val producerScope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producerScope.channel.close()
    }

}
