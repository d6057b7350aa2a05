/*
 * Deletes a book by id and path on the IO dispatcher when execute is called from a coroutine.
 */
package app.download

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBookLauncher(
    private val callback: DownloadCallbackInterface,
    private val bookId: String,
    private val bookPath: String
) {

    suspend fun execute() {
        // Any exception is printed here and not rethrown, so the caller cannot tell a failed
        // delete from a successful one.
        try {
            withContext(Dispatchers.IO) {
                callback.listener.storageRepository.deleteBook(bookId, bookPath)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

}
