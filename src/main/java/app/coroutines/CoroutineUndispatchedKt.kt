package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [fun] on the current thread up to its first suspension, within the thread context of [completion].
 */
internal fun <R : Any?, T : Any?> startCoroutineUndispatched(
  `fun`: suspend R.() -> T,
  receiver: R,
  completion: Continuation<T>,
) {
  // All later resumes go through the continuation returned here, not the raw completion.
  val actualCompletion = probeCoroutineCreated(completion)
  val result = try {
    val context = completion.context
    // The completion's thread context is installed only while the block runs synchronously, and it
    // is restored even if the block throws.
    val oldValue = updateThreadContext(context, null)
    try {
      `fun`.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
    } finally {
      restoreThreadContext(context, oldValue)
    }
  } catch (e: Throwable) {
    // A throw before the first suspension completes the coroutine exceptionally instead of
    // reaching the caller.
    actualCompletion.resumeWith(Result.failure(e))
    return
  }
  // If the block suspended, it resumes the completion itself later.
  if (result !== COROUTINE_SUSPENDED) {
    @Suppress("UNCHECKED_CAST")
    actualCompletion.resumeWith(Result.success(result as T))
  }
}

/**
 * Starts [startBuilder] in this coroutine without dispatching and returns its result
 * or [COROUTINE_SUSPENDED] when it has not completed yet.
 */
internal fun <T : Any?, R : Any?> ScopeCoroutine<T>.startUndispatchedOrReturn(
  receiver: R,
  startBuilder: suspend R.() -> T,
): Any? {
  var result: Any? = null
  try {
    // This scope coroutine is the completion, so a later result completes it directly.
    result = startBuilder.startCoroutineUninterceptedOrReturn(receiver, this)
  } catch (e: Throwable) {
    // The failure becomes a completion state so running children are still awaited first.
    result = CompletedExceptionally(e)
  }
  return if (result === COROUTINE_SUSPENDED) {
    COROUTINE_SUSPENDED
  } else {
    val state = makeCompletingOnce(result)
    // Children are still running, so the result arrives later through normal resumption.
    if (state === COMPLETING_WAITING_CHILDREN) {
      COROUTINE_SUSPENDED
    } else {
      if (state is CompletedExceptionally) {
        throw state.cause
      } else {
        state.unboxState()
      }
    }
  }
}

/**
 * Same as [startUndispatchedOrReturn], but a timeout of this coroutine itself is not rethrown.
 */
internal fun <T : Any?, R : Any?> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
  receiver: R,
  startBuilder: suspend R.() -> T,
): Any? {
  var result: Any? = null
  try {
    result = startBuilder.startCoroutineUninterceptedOrReturn(receiver, this)
  } catch (e: Throwable) {
    result = CompletedExceptionally(e)
  }
  return if (result === COROUTINE_SUSPENDED) {
    COROUTINE_SUSPENDED
  } else {
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
      COROUTINE_SUSPENDED
    } else {
      if (state is CompletedExceptionally) {
        // on our own timeout the block's result is returned instead of the timeout exception
        val cause = state.cause
        if (cause is TimeoutCancellationException && cause.coroutine === this) {
          if (result is CompletedExceptionally) {
            throw result.cause
          } else {
            result
          }
        } else {
          throw cause
        }
      } else {
        state.unboxState()
      }
    }
  }
}
