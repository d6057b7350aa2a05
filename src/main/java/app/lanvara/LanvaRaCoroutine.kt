/*
 * Suspending callable that takes a CoroutineScope and returns at once without any work.
 */
package app.lanvara

import kotlinx.coroutines.CoroutineScope

class LanvaRaCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }
}
