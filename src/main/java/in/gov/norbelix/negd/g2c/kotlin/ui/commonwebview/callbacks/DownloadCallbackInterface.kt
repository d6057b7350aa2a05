package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface
import app.download.BookListLoadTask
import app.download.ChapterDeleteTask
import app.download.ChapterListLoadTask
import app.download.ChapterShareTask
import app.ui.ExceptionUtils
import app.webview.WebViewCallbacks
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services.BookDownloadService
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The library pages' bridge ("FileDownload" on the page): books and chapters are downloaded by
 * [BookDownloadService] into the app's storage and kept in the local database; the page lists,
 * shares and deletes them through these calls, and each answer goes to the page's callback.
 */
class DownloadCallbackInterface(@JvmField val listener: WebViewCallbacks) {

    companion object {
        @JvmField
        val TAG: String = "DownloadCallbackInterface"
    }

    /** The chapter a download waits for (until the storage permission is granted). */
    @JvmField
    var pendingChapterId: String? = null

    private var pendingChapterJson: String? = null

    /** The folder of the book being deleted. */
    @JvmField
    var bookPath: String? = null

    private val userId: String
        get() = listener.getSharedPrefValue("PrefUmangId", "")

    /** The books downloaded by this user, as a JSON array, to [callback]. */
    @JavascriptInterface
    fun getDownloadedBooks(callback: String) {
        listener.scope.launch {
            val books = JSONArray()
            BookListLoadTask(this@DownloadCallbackInterface, userId, books).execute()
            listener.sendResultToJavascriptInterfaceCallback(callback, books.toString())
        }
    }

    /** The downloaded chapters of [bookId], as a JSON array, to [callback]. */
    @JavascriptInterface
    fun getDownloadedChapters(bookId: String, callback: String) {
        listener.scope.launch {
            val chapters = JSONArray()
            ChapterListLoadTask(this@DownloadCallbackInterface, userId, bookId, chapters).execute()
            listener.sendResultToJavascriptInterfaceCallback(callback, chapters.toString())
        }
    }

    /** Downloads the chapter described by [chapterJson] (book id, name, class, link ...). */
    @JavascriptInterface
    fun downloadChapter(chapterJson: String) {
        handleDownload(listener.context, chapterJson)
    }

    @JavascriptInterface
    fun shareChapter(chapterId: String) {
        listener.scope.launch { ChapterShareTask(this@DownloadCallbackInterface, userId, chapterId)() }
    }

    @JavascriptInterface
    fun deleteChapter(chapterId: String) {
        listener.scope.launch { ChapterDeleteTask(this@DownloadCallbackInterface, userId, chapterId)() }
    }

    fun handleDownload(context: Context, chapterJson: String) {
        try {
            val json = JSONObject(chapterJson)
            pendingChapterId = json.optString("id")
            pendingChapterJson = chapterJson
            val intent = Intent(context, BookDownloadService::class.java)
            intent.putExtra("chapterJson", chapterJson)
            for (key in listOf("bookId", "bookCls", "bookImage", "bookLng", "bookName", "bookSub", "bookCategory", "category")) {
                intent.putExtra(key, json.optString(key))
            }
            listener.startCustomService(intent)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            listener.showShortToastMessage(app.R.string.file_error)
        }
    }

    fun handleJsonCallback(context: Context, jsonString: String) = handleDownload(context, jsonString)

    fun processJson(context: Context, jsonString: String) = handleDownload(context, jsonString)

    /** A download held back for the storage permission goes on once it is granted. */
    fun handlePermissionRequestResults(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val json = pendingChapterJson ?: return
        if (requestCode == 1103 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handleDownload(listener.context, json)
        }
        pendingChapterJson = null
    }

    fun checkIfBookExistInStorage(context: Context, chapterId: String?): Boolean {
        val detail = listener.storageRepository.getChapterDetailFromChapterId(userId, chapterId ?: "") ?: return false
        return File(detail.cPath ?: return false).exists()
    }

    fun deleteChapterFromDB(bookId: String, chapterId: String?) {
        listener.storageRepository.deleteBook(bookId, chapterId ?: "")
    }
}
