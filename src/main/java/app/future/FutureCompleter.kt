/*
 * Completion handler that copies a Deferred's outcome into a future's completer: a cancellation
 * cancels the future, any other throwable fails it, and a null cause passes on getCompleted(),
 * which is valid because the handler only runs after completion.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class FutureCompleter<T>(
    private val completer: CallbackToFutureAdapter.Completer<T>,
    private val deferred: Deferred<T>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when {
            e is CancellationException ->
                completer.setCancelled()

            e != null ->
                completer.setException(e)

            else ->
                completer.set(deferred.getCompleted())
        }

    }
}
