/*
 * Wraps a coroutine Deferred in a ListenableFuture: a FutureCompleter registered on the deferred's
 * completion settles the adapter's completer, and the tag serves as the future's debug label.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun <T> Deferred<T>.asListenableFuture(
    tag: Any? = "Deferred.asListenableFuture"
): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture<T> { completer ->
        invokeOnCompletion(
            FutureCompleter(
                completer,
                this@asListenableFuture
            )
        )
        tag
    }
