/*
 * Runs the chapter-id collection on the IO dispatcher and suspends until it finishes, so the
 * shared array is filled by the time invoke returns.
 */
package app.download

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [ChapterListLoader] on the IO dispatcher. */
internal class ChapterListTask(
    private val callback: DownloadCallbackInterface,
    private val bookId: String,
    private val chapterId: String?,
    private val chapters: JSONArray,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                ChapterListLoader(callback, bookId, chapterId, chapters)()
            }
        } catch (e: Exception) {
            // Errors are only printed, so the array keeps whatever was appended before the
            // failure.
            app.ui.ExceptionUtils.printException(e)
        }
    }
}
