/*
 * Cancels an NDLI document download. It removes notification 6001, sets
 * NdliDocDownloadService.cancelled and stops that service. It then deletes the named file from the
 * user's UMANG/NDLI folder on external storage.
 */
package in.soldenex.umang.broadcastreceiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import in.soldenex.umang.services.NdliDocDownloadService;

import java.io.File;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

public class StopNdliDownloadReceiver extends BroadcastReceiver {

    public final String TAG = "StopNdliDwnldRec";
    public NotificationManager notificationManager;
    public File downloadDirectory;

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(6001);
        NdliDocDownloadService.cancelled = true;
        context.stopService(new Intent(context, NdliDocDownloadService.class));
        try {
            // Unlike the e-book receiver, the user id comes from the intent's "userId" extra and
            // is passed on as is, even when missing and so null.
            String userId = intent.getStringExtra("userId");

            downloadDirectory = new File(Environment.getExternalStorageDirectory(), "UMANG/NDLI/" + AppUtils.getUserDirectoryName(context, userId));
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs();
            }
            // The "fileName" extra is used whole, with no extension added.
            File file = new File(downloadDirectory, intent.getStringExtra("fileName"));

            // The canonical-path prefix check keeps deletion to files inside the NDLI folder, so a
            // name with ".." segments that escapes it is skipped.
            if (file.exists() && file.getCanonicalPath().startsWith(downloadDirectory.getCanonicalPath() + File.separator)) {
                file.delete();
            }
            notificationManager.cancel(6001);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }
}
