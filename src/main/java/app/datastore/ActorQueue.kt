package app.datastore

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Runs consumeMessage on one message at a time, in send order; consumeMessage calls never overlap.
 */
class ActorQueue(
    val scope: CoroutineScope,        // The scope the actor runs on
    onComplete: (Throwable?) -> Unit, // Called when the scope's job completes (null = clean, exception = failure)
    onUndeliveredElement: (Any?, Throwable?) -> Unit,  // Called for any messages still in the channel on close
    val consumeMessage: suspend (Any?) -> Unit    // Actual message handler
) {

    val channel = Channel<Any?>(Channel.UNLIMITED)
    val pendingCount = AtomicInteger(0)

    init {
        val job = scope.coroutineContext[Job]
        // On scope completion the channel is closed first, so later offers throw, and then every
        // queued message goes to onUndeliveredElement.
        job?.invokeOnCompletion { cause ->
            onComplete(cause)
            channel.close(cause)
            var next = channel.tryReceive().getOrNull()
            while (next != null) {
                onUndeliveredElement(next, cause)
                next = channel.tryReceive().getOrNull()
            }
        }
    }

    fun offer(o: Any?) {
        val result = channel.trySend(o)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        } else {
            check(result.isSuccess)
        }
        // Only the send that moves the count from 0 to 1 starts a consumer; the count covers sent
        // but not yet consumed messages.
        if (pendingCount.getAndIncrement() == 0) {
            // Start the consumer because it's the first message.
            scope.launch {
                check(pendingCount.get() > 0)
                while (true) {
                    scope.ensureActive()

                    // This shouldn't throw. We checked pendingCount before calling it, so we
                    // know there's at least one message in the pipeline.
                    val msg = channel.receive()
                    consumeMessage(msg)

                    if (pendingCount.decrementAndGet() == 0) {
                        break
                    }
                }
            }
        }
    }
}
