/*
 * Deletes a book by id on the IO dispatcher, using the path the callback holds when execute runs.
 */
package app.download

import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteDocumentLauncher(
    private val callback: DownloadCallbackInterface,
    private val bookId: String
) {

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                // A null bookPath is passed as an empty string rather than skipping the delete.
                callback.listener.storageRepository.deleteBook(bookId, callback.bookPath ?: "")
            }
        } catch (e: Exception) {
            // Failures are only logged, with fallback text when the exception has no message.
            LoggerHolder.logE(DownloadCallbackInterface.TAG, e.message ?: "Delete failed")
        }
    }

}
