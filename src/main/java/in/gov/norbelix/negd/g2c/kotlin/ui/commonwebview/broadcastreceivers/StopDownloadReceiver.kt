/*
 * Handles the cancel tap for an eBook chapter download. It removes notification 5001 and raises
 * BookDownloadService.DOWNLOADING_CANCELLED, so the running copy loop stops at its next chunk. It
 * then stops the service and deletes the partly written chapter file. The file is found by
 * rebuilding the service's per-user directory from the MD5 of the stored user id, then adding the
 * "id" extra and ".epub".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.broadcastreceivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.NdliCallbackInterface
import app.helpers.FileHelper
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services.BookDownloadService
import java.io.File

class StopDownloadReceiver : BroadcastReceiver() {
    var notificationManager: NotificationManager? = null
    private val TAG = "StopDownloadReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        LoggerHolder.logger.logD(
            TAG,
            "on cancel click......................."
        )

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelled here and again after the delete, because the download loop can still post a
        // progress update to the main thread.
        notificationManager?.cancel(5001)
        BookDownloadService.DOWNLOADING_CANCELLED = true

        val service = Intent(context, BookDownloadService::class.java)
        context.stopService(service)

        //delete file
        try {
            var userId = NdliCallbackInterface.staticListener?.getSharedPrefValue("PrefUserId", "")
            val downloadDirectory = File(FileHelper.instance.getBaseStorage2(context), "UMANG/eBooks/" + DeviceUtils.INSTANCE.getMD5(userId))
            //create download directory if not created
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs()
            }
            val file = File(downloadDirectory, intent.getStringExtra("id") + ".epub")
            LoggerHolder.logger.logD(TAG, "onCancel............ :${intent.getStringExtra("id")}")
            // The canonical-path prefix test deletes only a file that resolves inside
            // downloadDirectory, so an id containing ".." parts leaves other files alone.
            if (file.canonicalPath.startsWith(downloadDirectory.canonicalPath + File.separator) && file.exists())
                file.delete()
            notificationManager?.cancel(5001)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }

    }
}
