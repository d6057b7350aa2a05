package app.datastore

import java.util.concurrent.CancellationException

/**
 * For a message that was never processed, fails a CatalogConfig's ack with the cause, or with a
 * CancellationException when there is none; other message types are ignored.
 */
object UpdateAckCancelHandler : (StorageMessage, Throwable?) -> Unit {
    override fun invoke(msg: StorageMessage, e: Throwable?) {
        if (msg is CatalogConfig) {
            msg.ack.completeExceptionally(
                e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            )
        }
    }
}
