/*
 * Function object that closes the given producer's channel when invoked, through a private helper.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class CloseChannelTaskA(private val producerScope: ProducerScope<Any>) : () -> Unit {
    override fun invoke() {
        closeChannel()
    }

    private fun closeChannel() {
        producerScope.close()
    }
}
