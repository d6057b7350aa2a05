/*
 * Adds to a caller-supplied JSON array in place, one {"id": cId} object per stored chapter of a
 * book, and returns nothing.
 */
package app.download

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import org.json.JSONArray
import org.json.JSONObject

/** Appends the id of every stored chapter of the book to [chapters]. */
internal class ChapterListLoader(
    private val callback: DownloadCallbackInterface,
    private val bookId: String,
    private val chapterId: String?,
    private val chapters: JSONArray,
) {
    suspend operator fun invoke() {
        // A null chapter id is sent as an empty string, and a null result or null entries are
        // skipped, so they add no objects and raise no error.
        val list =
            callback.listener.storageRepository.getChaptersDataFromBookId(
                bookId,
                chapterId ?: "",
            )?.filterNotNull() ?: emptyList()
        // If a put fails partway, the objects already appended stay in the array and the error is
        // only logged.
        try {
            for (i in list.indices) {
                val obj = JSONObject()
                obj.put("id", list[i].cId)
                chapters.put(obj)
            }
        } catch (e: Exception) {
            app.ui.LoggerHolder.logger.logE(
                DownloadCallbackInterface.TAG,
                e.toString(),
            )
        }
    }
}
