/*
 * Reads the books matching one book id from the app repository on the IO dispatcher and appends
 * one JSON object per book to an array that the caller supplies. The repository is taken from the
 * callback's listener and cast to AppRepository. Results are written into outputArray in place, so
 * the caller reads them from that array after execute returns.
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

class BookListLoadTask(private val callback: DownloadCallbackInterface, private val bookId: String?, private val outputArray: JSONArray) {

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                // A null bookId is sent as an empty string. A null list and any null entries are
                // dropped, so an empty result adds nothing to outputArray.
                val bookList = (callback.listener.storageRepository as AppRepository).getUniqueBooksData(bookId ?: "").orEmpty().filterNotNull()
                try {
                    for (i in bookList.indices) {
                        val book = JSONObject()
                        book.put("bookCls", bookList[i].bookClass)
                        book.put("bookId", bookList[i].bookId)
                        book.put("bookImage", bookList[i].bookImage)
                        book.put("bookLng", bookList[i].bookLang)
                        book.put("bookSub", bookList[i].bookSub)
                        book.put("bookName", bookList[i].bookName)
                        book.put("bookCategory", bookList[i].bookCategory)
                        book.put("category", bookList[i].category)
                        outputArray.put(book)
                    }
                } catch (e: Exception) {
                    // If building one entry fails, the loop stops there, and the objects already
                    // added stay in outputArray.
                    LoggerHolder.logger.logE(DownloadCallbackInterface.TAG, e.toString())
                }
            }
        } catch (e: Exception) {
            // Catches failures outside the loop, such as a failed cast or repository call, and
            // reports them instead of throwing them from execute.
            ExceptionUtils.printException(e)
        }
    }
}
