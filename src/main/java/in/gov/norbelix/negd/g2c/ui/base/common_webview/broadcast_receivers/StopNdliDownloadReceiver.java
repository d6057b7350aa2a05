/*
 * Handles the cancel action for a document download. It dismisses notification 6001, flags
 * NdliDocDownloadService as cancelled and stops it, then deletes the named file under
 * UMANG/NDLI/<MD5 of the userId extra>, but only if that file's canonical path stays inside the
 * folder.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.broadcast_receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.NdliDocDownloadService;

import java.io.File;
import java.io.IOException;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

public class StopNdliDownloadReceiver extends BroadcastReceiver {

    public NotificationManager notificationManager;
    public File storageDir;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.d("StopNdliDwnldRec", "on cancel click.......................");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(6001);

        NdliDocDownloadService.isCancelled = true;
        context.stopService(new Intent(context, NdliDocDownloadService.class));
        try {
            // Unlike StopDownloadReceiver, the user id here comes from the intent extra rather
            // than from stored preferences.
            String userId = intent.getStringExtra("userId");
            storageDir = new File(DownloadedFilesHelper.getBaseStorage2(context), "UMANG/NDLI/" + MpinUtils.getMD5(userId));
            if (!storageDir.exists())
                storageDir.mkdirs();
            // A missing "fileName" extra makes the File constructor throw NullPointerException,
            // which the catch block only logs.
            File file = new File(storageDir, intent.getStringExtra("fileName"));

            if (file.exists() && isInsideDir(storageDir, file)) {
                file.delete();
            }
            notificationManager.cancel(6001);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
    }

    /**
     * The trailing separator stops a sibling folder that shares the same name prefix from counting
     * as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
}
