/*
 * Downloads one eBook chapter per queued intent as an .epub into a per-user directory, records it
 * in the app repository and tells the web view through a Handler message. onStartCommand runs
 * first on the main thread and appends the chapter id to queuedChapterIds. onHandleIntent later
 * reads that list on the worker thread to show "(n/total)" in the progress notification, and both
 * sides lock the list. Chapters download one after another. The shared DOWNLOADING_CANCELLED flag,
 * set by the stop receiver, ends the current copy and makes later queued intents return at once.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.book.BookData
import app.download.NdliCallbackInterface
import app.helpers.FileHelper
import app.repository.AppRepository
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class BookDownloadService(name: String = BookDownloadService::class.java.simpleName) : IntentService(name) {
    private val TAG = "BookDownloadService"
    /**
     * Action of the broadcast fired by the notification's cancel button; setPackage below limits
     * delivery to this app.
     */
    private val mBroadcastAction = "in.gov.norbelix.negd.g2c.broadcast.intent"

    var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    private var startTime: Long = 0
    /**
     * Milliseconds since startTime. The copy loop refreshes it until it passes 500, and after that
     * every chunk posts a notification update.
     */
    var elapsedMs: Long = 0
    var bytesDownloaded: Long = 0
    /**
     * Holds HttpURLConnection.contentLength, which is -1 when the server sends no length;
     * notification updates are skipped in that case.
     */
    var contentLength = 0

    var chapterIndex = 0

    private var downloadDirectory: File? = null

    /**
     * Chapter ids in arrival order. onStartCommand fills it on the main thread and the worker
     * thread reads it, so every access is synchronized on the list itself.
     */
    var queuedChapterIds: ArrayList<String>? = null
    /**
     * epubLink values of chapters finished by this service instance; a later intent carrying one
     * of these links returns without work.
     */
    var pendingEpubLinks: ArrayList<String>? = null

    lateinit var userId: String

    companion object {
        /**
         * Volatile because the stop receiver writes it on the main thread while the copy loop
         * reads it on the worker thread.
         */
        @Volatile
        var DOWNLOADING_CANCELLED = false
    }

    override fun onCreate() {
        super.onCreate()
        queuedChapterIds = arrayListOf()
        pendingEpubLinks = arrayListOf()
        // Reset for each new service instance, so a cancel affects only the instance that was
        // running when it was raised.
        DOWNLOADING_CANCELLED = false
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        userId = ""
        try {
            // Falls back when no listener is set or the lookup throws, so userId is always
            // assigned before the directory below is built.
            userId = NdliCallbackInterface.staticListener?.getSharedPrefValue("PrefUserId", "") ?: ""
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
        // Must match the path StopDownloadReceiver rebuilds, or a cancel will not find the partial
        // file to delete.
        downloadDirectory = File(FileHelper.instance.getBaseStorage2(this), "UMANG/eBooks/" + DeviceUtils.INSTANCE.getMD5(userId))
        //create download directory if not created
        if (!downloadDirectory!!.exists()) {
            downloadDirectory!!.mkdirs()
        }
        //creating noMedia file
        try {
            // The .nomedia marker in the shared parent folder makes media scanners skip the
            // downloads; createNewFile leaves an existing marker untouched.
            val noMediaFile = File(File(FileHelper.instance.getBaseStorage2(this), "UMANG"), ".nomedia")
            noMediaFile.createNewFile()
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerHolder.logger.logD(TAG, "onDestroy...................................")
        try {
            // Clears the progress notification whenever the service ends, including after a
            // cancel.
            notificationManager!!.cancel(5001)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }

    }

    override fun onHandleIntent(intent: Intent?) {
        // Intents queued before a cancel still arrive; this check drops them without touching the
        // network.
        if (DOWNLOADING_CANCELLED)
            return
        var chapterJson = intent!!.getStringExtra("chapterJson")
        try {
            val cJson = JSONObject(chapterJson)
            val chapterUrl = cJson.getString("epubLink")
            val logger = LoggerHolder.logger
            logger.logD(TAG, "onHandleIntent............chapterUrl : $chapterUrl")
            logger.logD(TAG, "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookId"))
            logger.logD(TAG, "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookCls"))
            logger.logD(TAG, "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookImage"))
            logger.logD(TAG, "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookLng"))
            logger.logD(TAG, "intent.getStringExtra(Constants.BOOK_NAME)............" + intent.getStringExtra("bookName"))

            // This link was already completed by this instance, so there is nothing to fetch.
            if (pendingEpubLinks!!.contains(chapterUrl)) {
                return
            }

            val bookData = BookData()
            bookData.userId = userId
            // A missing bookId throws here, and the generic catch below ends the intent before any
            // file is created.
            bookData.bookId = intent.getStringExtra("bookId")!!
            bookData.bookClass = intent.getStringExtra("bookCls")
            bookData.bookImage = intent.getStringExtra("bookImage")
            bookData.bookLang = intent.getStringExtra("bookLng")
            bookData.bookName = intent.getStringExtra("bookName")
            bookData.bookSub = intent.getStringExtra("bookSub")

            bookData.cId = cJson.getString("id")
            bookData.cClassBook = cJson.getString("classBook")
            bookData.cEpubLink = cJson.getString("epubLink")
            bookData.cTitle = cJson.getString("chapterTitle")
            bookData.cNo = cJson.getString("chapterNo")
            bookData.cEnmLay = cJson.getString("enmLayout")
            bookData.cAllData = cJson.getString("allData")
            bookData.cEnmType = cJson.getString("enmType")
            // The key is the literal string "$$hashKey"; the backslash stops Kotlin from reading $
            // as a template.
            bookData.cHashKey = cJson.getString("$\$hashKey")
            bookData.cPath = ""
            bookData.isDownloaded = false
            bookData.bookCategory = intent.getStringExtra("bookCategory")
            bookData.category = intent.getStringExtra("category")


            chapterIndex = 1
            try {
                // The position is 1-based. With queuedChapterIds ["a","b","c"] and id "b", indexOf
                // gives 1 and chapterIndex 2, so the title reads "(2/3)". An id missing from the
                // list gives 0.
                chapterIndex = synchronized(queuedChapterIds!!) { queuedChapterIds!!.indexOf(cJson.getString("id")) + 1 }
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
                chapterIndex = 1
            }
            val cancelIntent = Intent(mBroadcastAction).setPackage(packageName)
            cancelIntent.putExtra("id", bookData.cId)
            val cancelPendingIntent: PendingIntent
            // FLAG_UPDATE_CURRENT with the fixed request code 1 replaces the extras each time, so
            // the cancel action carries the current chapter's id. Below Android 12 the intent is
            // also one-shot.
            cancelPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    this,
                    1,
                    cancelIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    this,
                    1,
                    cancelIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            notificationBuilder = NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads")
                .addAction(0, resources.getString(R.string.cancel), cancelPendingIntent)

            notificationBuilder!!.setContentTitle(resources.getString(R.string.downloading_chapters) + " (${chapterIndex}/" + synchronized(queuedChapterIds!!) { queuedChapterIds!!.size } + ")")
                .setContentText(bookData.cTitle)
                .setSmallIcon(R.drawable.app_icon)

            val f = File(downloadDirectory, bookData.cId + ".epub")
            val url = URL(app.api.ApiServiceFactory.serverUrl(bookData.cEpubLink?.replaceFirst("http://", "https://") ?: ""))
            val urlConnection = url.openConnection() as HttpURLConnection
            // Redirects are not followed. A 3xx status becomes an IOException below, the generic
            // catch logs it, and the chapter stays undownloaded.
            urlConnection.instanceFollowRedirects = false
            urlConnection.setRequestProperty("Accept", "*/*")
            urlConnection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB;     rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)"
            )
            contentLength = urlConnection.contentLength
            if (urlConnection.responseCode / 100 == 3) {
                urlConnection.disconnect()
                throw IOException("Redirect response " + urlConnection.responseCode)
            }

            val inputStream = urlConnection.inputStream
            val `in` = BufferedInputStream(inputStream)
            val out = FileOutputStream(f)

            try {
            // Initialize byte array for reading data into.
            val data = ByteArray(4096)
            var count = 0
            bytesDownloaded = 0

            while (`in`.read(data).also { count = it } != -1) {
                // Checked once per 4096-byte chunk. On cancel it clears the notification, removes
                // the partial file and ends the intent without telling the web view.
                if (DOWNLOADING_CANCELLED) {
                    notificationManager!!.cancel(5001)
                    out.close()
                    f.delete()
                    return
                }
                // Keep track of the number of bytes we've read.
                bytesDownloaded += count

                // Check if it's time to publish a progress notification after 500ms.
                if (contentLength > 0) {
                    // While elapsedMs is 500 or less, it is refreshed from the clock. Once it is
                    // above 500, the current builder is posted to the main thread for every chunk.
                    if (elapsedMs > 500) {
                        val mainHandler = Handler(Looper.getMainLooper())

                        mainHandler.post {
                            notificationManager!!.notify(5001, notificationBuilder!!.build())
                        }
                    } else {
                        elapsedMs = Date().time - startTime
                    }
                }

                // Write the data to the file
                out.write(data, 0, count)
            }
            LoggerHolder.logger.logD(TAG, "downloaded chapter id....................." + bookData.cId)
            bookData.isDownloaded = true
            out.flush()
            out.close()
            `in`.close()
            } finally {
                out.close()
                `in`.close()
                urlConnection.disconnect()
            }


            // build the status event for the web view
            val eventObj = JSONObject()
            // The web view event takes the shape
            // {"status":"S","pd":{"bookId":...,"chapters":[{"id":...}]}}. It is built in steps, so
            // a failed put drops only that field.
            try {
                eventObj.put("status", "S")
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
            val pdobj = JSONObject()
            try {
                pdobj.put("bookId", bookData.bookId)
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
            val chapters = JSONArray()
            try {
                val chapterJsonObj = JSONObject()
                chapterJsonObj.put("id", bookData.cId)

                chapters.put(chapterJsonObj)
                LoggerHolder.logger.logD(TAG, "f.getAbsolutePath()............................${f.absolutePath}")
                bookData.cPath = f.absolutePath
                // Saves the chapter with its absolute path and isDownloaded true. A failure is
                // rethrown, so the outer catch skips the web view message and the link is not
                // marked done.
                NdliCallbackInterface.staticListener?.storageRepository?.let {
                    (it as AppRepository).insertBookData(bookData)
                }
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
                throw ex
            }
            try {
                pdobj.put("chapters", chapters)
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
            try {
                eventObj.put("pd", pdobj)
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
            // The link is recorded only after both the file and the repository row exist.
            pendingEpubLinks!!.add(chapterUrl)
            var intent = CommonWebViewActivity.bookDownloadCallbackHandler?.obtainMessage()
            if (intent != null) {
                // The handler receives what 100 with the JSON string as obj; nothing is sent if
                // the activity has not set bookDownloadCallbackHandler.
                intent.what = 100
                intent.obj = eventObj.toString()
                CommonWebViewActivity.bookDownloadCallbackHandler?.sendMessage(intent)
            }

            notificationBuilder!!.setContentText(resources.getString(R.string.downloaded))
                .setProgress(0, 0, false)
            notificationManager!!.notify(5001, notificationBuilder!!.build())

            // The "downloaded" state is posted and then removed at once, so a finished chapter
            // leaves no lasting notification.
            notificationManager!!.cancel(5001)


        } catch (ex: FileNotFoundException) {
            // HttpURLConnection throws FileNotFoundException from inputStream for a 404 status, so
            // a missing chapter lands here and shows the file-not-found toast.
            ExceptionUtils.printException(ex)
            try {
                Toast.makeText(this, resources.getString(R.string.file_not_found), Toast.LENGTH_SHORT).show()
                throw NullPointerException()
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
            try {
                throw NullPointerException()
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var chapterJson = intent?.getStringExtra("chapterJson") ?: ""
        try {
            // Runs on the main thread before the intent is queued, so the total shown in
            // onHandleIntent already counts this chapter. A duplicate id shows a toast, but its
            // intent is still queued.
            var chapterId = JSONObject(chapterJson).getString("id")
            LoggerHolder.logger.logD(TAG, "onStartCommand............chapterId : $chapterId")
            synchronized(queuedChapterIds!!) {
            if (queuedChapterIds!!.contains(chapterId)) {
                Toast.makeText(this, resources.getString(R.string.chapter_alrady_queued), Toast.LENGTH_SHORT).show()
            } else
                queuedChapterIds!!.add(chapterId)
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
        // super enqueues the intent for onHandleIntent; a chapterJson without an id is logged and
        // still queued.
        return super.onStartCommand(intent, flags, startId)
    }


}
