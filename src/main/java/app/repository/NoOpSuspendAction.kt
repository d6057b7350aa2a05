/*
 * A suspending action that ignores the given scope and does nothing.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

internal class NoOpSuspendAction {
    suspend operator fun invoke(scope: CoroutineScope) = Unit
}
