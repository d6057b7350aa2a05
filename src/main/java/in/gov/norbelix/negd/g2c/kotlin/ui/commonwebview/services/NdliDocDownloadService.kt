/*
 * Downloads documents described by a JSON intent extra into a per-user folder and records each
 * finished file in the app repository. Because this is an IntentService, requests run one at a
 * time on one background thread. onStartCommand runs first on the main thread for every request.
 * It creates the user folder and appends the doc_id to docIds, whose order and size feed the
 * "(n/total)" notification title. onHandleIntent then streams the file, shows progress in
 * notification 6001 and, on success, sends a JSON status to CommonWebViewActivity's handler. The
 * companion flag downloadCancelled stops the stream between chunks and makes queued requests
 * return at once.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.widget.Toast

import androidx.core.app.NotificationCompat

import app.download.NdliCallbackInterface
import app.download2.DownloadBinder
import app.helpers.FileHelper
import app.repository.AppRepository
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import provider.RepositoryProvider

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

import org.json.JSONObject

class NdliDocDownloadService(name: String = NdliCallbackInterface::class.java.simpleName) : IntentService(name) {

    val TAG: String = NdliCallbackInterface::class.java.simpleName
    /**
     * Returned from onBind for clients that bind instead of starting the service.
     */
    val binder: DownloadBinder = DownloadBinder()
    /**
     * Action of the broadcast fired by the notification's cancel button.
     */
    val broadcastAction = "in.gov.norbelix.negd.g2c.broadcast.intent.ndli"
    /**
     * doc_ids accepted by onStartCommand, in arrival order. Nothing in this class removes entries,
     * so the title total counts every request since onCreate.
     */
    var docIds: ArrayList<String>? = null
    /**
     * URLs whose download and database insert both completed. onHandleIntent uses it to skip
     * repeats.
     */
    var contentUrls: ArrayList<String>? = null

    var documentData: NdliDocumentData? = null
    var currentPosition: Int = 0
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * startTime and elapsedMillis decide when progress notifications are posted.
     */
    var startTime: Long = 0L
    var elapsedMillis: Long = 0L
    var bytesDownloaded: Long = 0L
    /**
     * Taken from the response header. HttpURLConnection gives -1 when the length is unknown, and
     * then no progress is shown.
     */
    var contentLength: Int = 0
    /**
     * Set per request in onHandleIntent. fileInDownloadDir resolves names against it.
     */
    var downloadDir: File? = null
    /**
     * Notification changes made during the stream are posted here so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Shared by all instances of the service and reset in onCreate.
        var downloadCancelled = false
    }

    var notificationManager: NotificationManager? = null

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        docIds = ArrayList<String>()
        contentUrls = ArrayList<String>()
        // Cleared so that a cancel in an earlier instance does not block new requests.
        downloadCancelled = false
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    override fun onHandleIntent(intent: Intent?) {
        // After a cancel, every queued request returns here without any notification.
        if (downloadCancelled) return

        val docItem: String? = intent!!.getStringExtra("ndliJson")
        // Same per-user path that onStartCommand created before queuing this intent.
        downloadDir = File(FileHelper.instance.getBaseStorage2(this), "UMANG/NDLI/" + DeviceUtils.INSTANCE.getMD5(intent.getStringExtra("userId")))

        LoggerHolder.logger.logD(TAG, "ndliJson...." + docItem)

        // Cleared so that, if parsing fails, the catch blocks do not delete the previous request's
        // file.
        documentData = null
        try {

            val jsonObject = JSONObject(docItem ?: "")

            val contentUrl = jsonObject.getString("contentUrl")
            // A URL that was already downloaded in this service instance is skipped, even when it
            // arrives under a different doc_id.
            if (contentUrls!!.contains(contentUrl)) return

            val newDocument = NdliDocumentData(jsonObject.getString("doc_id"))
            newDocument.doc_path = ""
            newDocument.thumbnailUrl = jsonObject.getString("thumbnailUrl")
            newDocument.author = jsonObject.getString("doc_id")
            newDocument.fileFormat = jsonObject.getString("fileFormat")
            newDocument.fileTitle = jsonObject.getString("fileTitle")
            newDocument.fileName = jsonObject.getString("fileName")
            newDocument.type = jsonObject.getString("type")
            newDocument.contentSize = jsonObject.getString("contentSize")
            newDocument.contentUrl = jsonObject.getString("contentUrl")
            newDocument.dateTime = jsonObject.getString("dateTime")
            documentData = newDocument

            // Position for the title. With docIds [a, b, c] and doc b, indexOf gives 1, so the
            // title shows "(2/3)". An unknown id gives -1, so the title shows 0.
            currentPosition = 1
            try {
                val pos: Int = docIds!!.indexOf(jsonObject.getString("doc_id"))
                currentPosition = pos + 1
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
            val broadcastIntent = Intent(broadcastAction).setPackage(packageName)
            broadcastIntent.putExtra("userId", intent.getStringExtra("userId"))
            broadcastIntent.putExtra("fileName", documentData?.fileName ?: "")
            var pendingIntent: PendingIntent? = null
            // Both branches make the broadcast immutable and update the extras of the
            // request-code-1 intent, so the cancel action carries this file's name. Only below
            // Android 12 is it also one-shot.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, 1, broadcastIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 1, broadcastIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            notificationBuilder = NotificationCompat.Builder(this@NdliDocDownloadService, "in.gov.norbelix.negd.g2c.notif.channel.downloads")
                    .addAction(0, resources.getString(R.string.cancel), pendingIntent)

            notificationBuilder!!.setContentTitle(resources.getString(R.string.downloading_new) + " (" + currentPosition + "/" + docIds!!.size + ")")
                    .setContentText(documentData?.fileTitle ?: "")
                    .setSmallIcon(R.drawable.ic_notification)

            // Names that resolve outside downloadDir give null, and the IOException ends the
            // request in the general catch.
            val f = fileInDownloadDir(documentData?.fileName ?: "") ?: throw IOException("Invalid file name")
            val u = URL(documentData?.contentUrl ?: "")
            val c = u.openConnection() as HttpURLConnection

            // Redirects are not followed. Any 3xx reply is turned into an error below.
            c.setInstanceFollowRedirects(false)

            c.setRequestProperty("Accept", "*/*")
            c.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB;     rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)")
            // Reading the length opens the connection, so responseCode below is already available.
            contentLength = c.getContentLength()
            // Integer division picks the status class, for example 302 / 100 = 3.
            if (c.responseCode / 100 == 3) {
                c.disconnect()
                throw IOException("Redirect response " + c.responseCode)
            }

            val bis = BufferedInputStream(c.inputStream)
            val fos = FileOutputStream(f)
            // Data moves in 4 KB chunks, and the cancel flag is checked once per chunk.
            val buffer = ByteArray(1024 * 4)
            bytesDownloaded = 0L
            var len1 = 0
            try {
            while (bis.read(buffer).also { len1 = it } != -1) {

                // The partial file is deleted. The finally block still closes the streams and
                // disconnects.
                if (downloadCancelled) {
                    mainHandler.post { notificationManager!!.cancel(6001) }
                    fos.close()
                    f.delete()
                    return
                }

                bytesDownloaded += len1.toLong()
                if (contentLength > 0) {

                    // Update the notification only once more than 500 ms have elapsed
                    if (elapsedMillis > 500) {
                        mainHandler.post {
                            // Computed inside the posted block, so it uses bytesDownloaded as of
                            // when the main thread runs. Example: 2048 * 100 / 8192 = 25%. The
                            // Long math keeps the product from overflowing before the division.
                            val percentageDownloaded: Int = (bytesDownloaded * 100 / contentLength).toInt()
                            notificationBuilder!!.setContentText(resources.getString(R.string.downloading_new) + " (" + currentPosition + "/" + docIds!!.size + ")" + " - " + percentageDownloaded.toString() + "%")
                                    .setProgress(100, percentageDownloaded, false)

                            notificationManager!!.notify(6001, notificationBuilder!!.build())
                        }
                    } else {
                        elapsedMillis = Date().time - startTime
                    }


                }
                fos.write(buffer, 0, len1)
            }

            LoggerHolder.logger.logD(TAG, "downloaded file name....................." + documentData?.fileName)

            fos.flush()
            fos.close()
            bis.close()
            } finally {
                fos.close()
                bis.close()
                c.disconnect()
            }

            // Status payload delivered to the activity's handler below.
            val data = JSONObject()
            try {
                data.put("status", "s")
                data.put("message", "File downloaded successfully")
                data.put("doc_id", documentData?.doc_id ?: "")

            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }

            // Saves the record. contentSize is replaced by the actual number of bytes written to
            // disk.
            try {
                LoggerHolder.logger.logD(TAG, "f.getAbsolutePath()............................" + f.absolutePath)
                LoggerHolder.logger.logD(TAG, "f size............................" + f.length())
                documentData?.userid = intent.getStringExtra("userId")
                documentData?.doc_path = f.absolutePath
                documentData?.contentSize = f.length().toString() + ""
                val mAppRepository: AppRepository = RepositoryProvider.INSTANCE.provideStorageRepository(this) as AppRepository
                mAppRepository.insertNdilDocumentData(documentData)

            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                // The rethrow reaches the outer general catch, which deletes the downloaded file.
                // contentUrl is then not recorded, so a later request downloads it again.
                throw e
            }
            // Recorded only after the database insert succeeded.
            contentUrls!!.add(contentUrl)



            val handler: Handler? = CommonWebViewActivity.ndliDownloadCallbackHandler
            val msg: Message? = handler?.obtainMessage()
            // The result is reported, and the notification cleared, only when
            // CommonWebViewActivity has a handler set. The message code is 100.
            if (msg != null) {
                msg.what = 100
                msg.obj = data.toString()
                CommonWebViewActivity.ndliDownloadCallbackHandler?.sendMessage(msg)

                notificationBuilder!!.setContentText(resources.getString(R.string.file_download_complete))
                        .setProgress(0, 0, false)

                // The cancel is also posted to the main handler. It runs after any progress update
                // posted earlier, so a late update cannot bring the notification back.
                notificationManager!!.notify(6001, notificationBuilder!!.build())
                notificationManager!!.cancel(6001)
                mainHandler.post { notificationManager!!.cancel(6001) }
            }
        } catch (e: FileNotFoundException) {
            ExceptionUtils.printException(e)
            try {
                Toast.makeText(this, resources.getString(R.string.forbidden_text), Toast.LENGTH_SHORT).show()
                val file = fileInDownloadDir(documentData?.fileName ?: "")
                LoggerHolder.logger.logD(TAG, "Exception............ : " + documentData?.doc_id)
                if (file != null && file.exists()) {
                    file.delete()
                }
                notificationBuilder!!.setContentText(resources.getString(R.string.file_download_complete))
                        .setProgress(0, 0, false)

                notificationManager!!.notify(6001, notificationBuilder!!.build())
                // The final notification is cancelled straight after it is shown, so no failure
                // entry stays visible.
                notificationManager!!.cancel(6001)
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            try {
                val file = fileInDownloadDir(documentData?.fileName ?: "")
                LoggerHolder.logger.logD(TAG, "Exception............ : " + documentData?.fileName)
                if (file != null && file.exists()) {
                    file.delete()
                }
                notificationBuilder!!.setContentText(resources.getString(R.string.file_download_complete))
                        .setProgress(0, 0, false)

                notificationManager!!.notify(6001, notificationBuilder!!.build())
                notificationManager!!.cancel(6001)
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
        }
    }

    /**
     * Runs on the main thread for each start request before IntentService queues it. A duplicate
     * doc_id only shows a toast. The intent is still queued, and onHandleIntent skips it only if
     * its URL already completed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val userId: String? = intent!!.getStringExtra("userId")
        val ndliJson: String? = intent.getStringExtra("ndliJson")

        // Each user gets a separate folder named by the MD5 of the userId. This runs on the main
        // thread before the intent is queued, so the folder exists when onHandleIntent uses it.
        val userDir = File(FileHelper.instance.getBaseStorage2(this), "UMANG/NDLI/" + DeviceUtils.INSTANCE.getMD5(userId))

        if (!userDir.exists()) {
            userDir.mkdirs()
        }

        try {
            val jsonObject = JSONObject(ndliJson ?: "")
            val docId = jsonObject.getString("doc_id")

            LoggerHolder.logger.logD(TAG, "onStartCommand............docId : $docId")

            if (docIds!!.contains(docId)) {
                Toast.makeText(this, resources.getString(R.string.file_already_downloading), Toast.LENGTH_SHORT).show()
            } else {
                docIds!!.add(docId)
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }

        // The superclass call queues the intent for onHandleIntent on the worker thread.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Resolves name inside downloadDir, or returns null when its canonical path leaves that
     * folder, for example "../x".
     */
    private fun fileInDownloadDir(name: String): File? {
        val file = File(downloadDir, name)
        val basePath = (downloadDir ?: File("")).canonicalPath
        // The separator is appended so that a sibling folder sharing the prefix, such as "abc2"
        // next to "abc", does not match.
        return if (file.canonicalPath.startsWith(basePath + File.separator)) file else null
    }

}
