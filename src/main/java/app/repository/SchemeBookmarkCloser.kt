/*
 * Callable that closes the given producer's channel, usable as an awaitClose block.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

class SchemeBookmarkCloser(
    private val scope: ProducerScope<*>
) : Function0<Unit> {
    override fun invoke() {
        scope.channel.close()
    }
}
