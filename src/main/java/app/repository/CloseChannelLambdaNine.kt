/*
 * A no-argument function that closes the given producer's channel when invoked.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

internal class CloseChannelLambdaNine(private val scope: ProducerScope<*>) :
    Function0<Unit> {
    override fun invoke() {
        scope.channel.close()
    }
}
