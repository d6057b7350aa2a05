/*
 * Resumes continuations in a dispatcher-aware way. resumeCancellableWith does one of three things:
 * it dispatches the continuation, queues it on the thread's active unconfined event loop, or
 * resumes it inline while holding a use count on that loop. yieldUndispatched uses the same loop
 * so that queued unconfined work runs before continuing. Both store state and resumeMode on the
 * continuation before queuing it.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import coroutines.JobKey
import coroutines.LocalEventLoop
import kotlinx.coroutines.toState
import kotlinx.coroutines.updateUndispatchedCompletion
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener

@JvmField
internal val UNDEFINED = Marker("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED")

fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: OnItemClickListener? = null
) {
    if (this is DispatchingContinuation) {
        val newState = toState(result, onCancellation)
        val delegate = continuation
        // dispatch receives only this continuation, so the result must be held in state before the
        // dispatcher gets it.
        if (dispatcher.isDispatchNeeded(context)) {
            state = newState
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = LocalEventLoop.eventLoop
            // When an unconfined loop is already running on this thread, the continuation is
            // queued, so it runs after the current event instead of nesting inside it.
            if (eventLoop.isUnconfinedLoopActive) {
                state = newState
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // Marks the loop as in use until the finally block, so resumes made from inside
                // take the queuing branch.
                eventLoop.incrementUseCount(true)
                try {
                    // If the job is no longer active, the resume becomes a failure carrying the
                    // job's cancellation exception, after cancelCompletedResult has been given
                    // newState.
                    val job = context.get(JobKey) as Job?
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(newState, cause)
                        resumeWith(Result.failure(cause))
                    } else {
                        val delegateContext = delegate.context
                        // The delegate's thread-context elements are installed for the inline
                        // resume. When an undispatched completion exists, its clearThreadContext
                        // result decides whether they are restored.
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        val undispatched = if (oldValue !== NO_CONTEXT_ELEMENTS) {
                            updateUndispatchedCompletion(delegate, delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            delegate.resumeWith(result)
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // Drains the unconfined events that were queued during the resume, such as a
                    // nested call that took the queuing branch.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    // A throwable from the resume or from the drain goes to handleFatalException
                    // instead of reaching the caller.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    } else {
        // Other continuation types are resumed directly, and onCancellation is unused on this
        // path.
        resumeWith(result)
    }
}

/**
 * Runs the continuation on the current thread's event loop when its unconfined queue is not empty.
 * Returns `true` only when the continuation was queued on an already active unconfined loop.
 */
fun DispatchingContinuation<Unit>.yieldUndispatched(): Boolean {
    val eventLoop = LocalEventLoop.eventLoop
    var yielded = false
    // When the unconfined queue is empty there is nothing to yield to, so the method returns false
    // without running anything.
    if (!eventLoop.isUnconfinedQueueEmpty) {
        if (eventLoop.isUnconfinedLoopActive) {
            state = Unit
            resumeMode = 1
            eventLoop.dispatchUnconfined(this)
            yielded = true
        } else {
            eventLoop.incrementUseCount(true)
            try {
                // With no active loop, the continuation runs now and the queue is drained inline,
                // yet the result stays false because nothing was queued.
                run()
                while (eventLoop.processUnconfinedEvent()) {}
            } catch (e: Throwable) {
                handleFatalException(e, null)
            } finally {
                eventLoop.decrementUseCount(true)
            }
        }
    }
    return yielded
}
