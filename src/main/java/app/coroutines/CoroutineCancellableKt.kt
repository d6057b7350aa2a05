/*
 * Starts coroutines by resuming them through their context's interceptor, so the first step is
 * dispatched and can be cancelled before it runs. Each start runs inside runSafely, so anything
 * thrown while creating or resuming also fails the completion before it propagates.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

internal fun <R : Any?, T : Any?> startCoroutineCancellable(
  `fun`: suspend R.() -> T,
  receiver: R,
  completion: Continuation<T>,
  onCancellation: ((cause: Throwable) -> Unit)? = null,
) = runSafely(completion) {
  `fun`.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
}

/**
 * Here the receiver is an already created continuation, and errors are reported to fatalCompletion
 * instead of to it.
 */
internal fun Continuation<Unit>.startCoroutineCancellable(
  fatalCompletion: Continuation<*>,
) = runSafely(fatalCompletion) {
  intercepted().resumeCancellableWith(Result.success(Unit))
}

// Reports a failure while starting to the completion and rethrows it
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
  try {
    block()
  } catch (e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
  }
}
