/*
 * Resumes a waiting continuation with true. The isActive check skips continuations that were
 * already resumed or cancelled, because resuming twice would throw.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import kotlinx.coroutines.CancellableContinuation

class ResumeContinuationLambda(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) continuation.resume(true, null)
    }
}
