/*
 * Callback that resumes a waiting cancellable coroutine with true when it is invoked.
 */
package app.sidemenu.callbacks

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationResumeAction(private val continuation: CancellableContinuation<Boolean>) : Lambda<Unit>(0), () -> Unit {
  override operator fun invoke() {
    // Passing null means no cancellation handler is supplied.
    continuation.resume(true, null)
  }
}
