/*
 * Reads the chapters for a book id, narrowed by a chapter filter, from the app repository on the
 * IO dispatcher. For each chapter it appends one JSON object to the caller's array, with fixed key
 * names mapped from the chapter fields. The array is filled in place, so its contents are the
 * result once execute returns.
 */
package app.download

import app.repository.AppRepository
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ChapterListLoadTask(private val callback: DownloadCallbackInterface, private val bookId: String?, private val chapterFilter: String?, private val outputArray: JSONArray) {

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                // Null bookId and chapterFilter values are both sent as empty strings. A null list
                // and any null entries are dropped, so a missing result leaves outputArray
                // unchanged.
                val chapterList = (callback.listener.storageRepository as AppRepository).getChaptersDataFromBookId(bookId ?: "", chapterFilter ?: "").orEmpty().filterNotNull()
                try {
                    for (i in chapterList.indices) {
                        val chapter = JSONObject()
                        chapter.put("id", chapterList[i].cId)
                        chapter.put("classBook", chapterList[i].cClassBook)
                        chapter.put("epubLink", chapterList[i].cEpubLink)
                        chapter.put("chapterTitle", chapterList[i].cTitle)
                        chapter.put("chapterNo", chapterList[i].cNo)
                        chapter.put("enmLayout", chapterList[i].cEnmLay)
                        chapter.put("allData", chapterList[i].cAllData)
                        chapter.put("enmType", chapterList[i].cEnmType)
                        // The backslash escapes the dollar signs, so the key is literally
                        // $$hashKey.
                        chapter.put("\$\$hashKey", chapterList[i].cHashKey)
                        chapter.put("bookName", chapterList[i].bookName)
                        chapter.put("bookImage", chapterList[i].bookImage)
                        chapter.put("bookSub", chapterList[i].bookSub)
                        chapter.put("path", chapterList[i].cPath)
                        // The value is stored as its string form, for example "true", not as a
                        // JSON boolean.
                        chapter.put("isDownloaded", chapterList[i].isDownloaded.toString())
                        outputArray.put(chapter)
                    }
                } catch (e: Exception) {
                    // If building one entry fails, the rest of the chapters are skipped, and
                    // earlier entries remain in outputArray.
                    LoggerHolder.logger.logE(DownloadCallbackInterface.TAG, e.toString())
                }
            }
        } catch (e: Exception) {
            // A failed cast or repository call is reported here, so execute does not throw it.
            ExceptionUtils.printException(e)
        }
    }
}
