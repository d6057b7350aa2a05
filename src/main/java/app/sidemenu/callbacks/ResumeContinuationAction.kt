/*
 * Resumes the waiting coroutine with true. Resuming it twice throws, so invoke it at most once.
 */
package app.sidemenu.callbacks

import kotlinx.coroutines.CancellableContinuation

class ResumeContinuationAction(
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        continuation.resume(true, null)
    }
}
