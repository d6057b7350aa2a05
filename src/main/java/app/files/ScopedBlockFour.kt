/*
 * Wraps a scope-receiver suspend block as a suspend function taking that scope.
 */
package app.files

import kotlinx.coroutines.CoroutineScope

class ScopedBlockFour(private val block: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
