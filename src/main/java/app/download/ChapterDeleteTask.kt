/*
 * Moves ChapterShareTask for one book and chapter onto the IO dispatcher and waits for it to
 * finish, so its storage reads run off the caller's thread.
 */
package app.download

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [ChapterShareTask] on the IO dispatcher and logs any failure. */
internal class ChapterDeleteTask(
    private val callback: DownloadCallbackInterface,
    private val bookId: String,
    private val chapterId: String?,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                ChapterShareTask(callback, bookId, chapterId)()
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, with fixed text when the exception carries no
            // message.
            app.ui.LoggerHolder.logger.logE(
                DownloadCallbackInterface.TAG,
                e.message ?: "Delete failed",
            )
        }
    }
}
