package app.sidemenu.callbacks

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with true if it is still active.
 */

class ResumeIfActiveAction(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        // The isActive check avoids resuming a cancelled or already resumed continuation.
        if (continuation.isActive) continuation.resume(true, null)
    }
}
