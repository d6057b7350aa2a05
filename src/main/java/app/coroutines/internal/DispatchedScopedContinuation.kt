/*
 * Implements a scoped coroutine whose final state is converted by recoverResult and handed back to
 * the caller continuation held in delegate.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import continuations.ExecutionContext
import coroutines.BaseCoroutine
import kotlinx.coroutines.recoverResult
import kotlin.coroutines.intrinsics.intercepted
import stackframes.StackFrame

internal open class DispatchedScopedContinuation<T>(
    context: ExecutionContext,
    @JvmField val delegate: Continuation<T>
) : BaseCoroutine(context, true, true), StackFrame {
    /**
     * The delegate counts as the caller frame only if it is itself a StackFrame; otherwise this is
     * null.
     */
    final override val callerFrame: StackFrame? get() = delegate as? StackFrame
    /**
     * Resumes the delegate directly on the current thread without going through any dispatcher.
     */
    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }

    final override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // Resumes the caller through its dispatcher
        delegate.intercepted().resumeCancellableWith(recoverResult(state, delegate))
    }
}
