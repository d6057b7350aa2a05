/*
 * Handles the cancel tap for an NDLI document download in the same way. It clears notification
 * 6001, sets NdliDocDownloadService.downloadCancelled, stops that service and deletes the partial
 * file. Unlike the eBook receiver, it takes both the user id hashed into the directory name and
 * the file name from the broadcast's "userId" and "fileName" extras.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.broadcastreceivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.helpers.FileHelper
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services.NdliDocDownloadService
import java.io.File

class StopNdliDownloadReceiver : BroadcastReceiver() {
    var notificationManager: NotificationManager? = null
    private val TAG = "StopNdliDownloadReceiver"
    var downloadDir: File? = null

    override fun onReceive(context: Context, intent: Intent) {
        LoggerHolder.logger.logD(TAG, "on cancel click.......................")
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.cancel(6001)
        NdliDocDownloadService.downloadCancelled = true
        val service = Intent(context, NdliDocDownloadService::class.java)
        context.stopService(service)

        //delete file
        try {
            var userId = intent.getStringExtra("userId")
            downloadDir = File(FileHelper.instance.getBaseStorage2(context), "UMANG/NDLI/" + DeviceUtils.INSTANCE.getMD5(userId))
            //create download directory if not created
            if (!downloadDir!!.exists()) {
                downloadDir?.mkdirs()
            }
            val file = File(downloadDir, intent.getStringExtra("fileName"))
            // The delete runs only when the canonical path stays under downloadDir plus a
            // separator, so a fileName whose ".." parts escape the directory is ignored.
            if (file.canonicalPath.startsWith(downloadDir!!.canonicalPath + File.separator) && file.exists())
                file.delete()
            notificationManager?.cancel(6001)
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }

    }
}
