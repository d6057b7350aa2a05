/*
 * Function object that closes the held producer scope's channel when invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class ChannelCloseAction4(
    val producerScope: ProducerScope<*>
) : () -> Unit {

    override fun invoke() {
        producerScope.channel.close()
    }
}
