/*
 * Stops an e-book download on request. It removes notification 5001, sets the static
 * BookDownloadService.cancelled flag and stops that service. It then deletes the partial
 * "<id>.epub" file from the user's UMANG/eBooks folder on external storage.
 */
package in.soldenex.umang.broadcastreceiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import in.soldenex.umang.services.BookDownloadService;

import java.io.File;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.UserSession;

public class StopDownloadReceiver extends BroadcastReceiver {

    public final String TAG = "StopDownloadReceiver";
    public NotificationManager notificationManager;
    public File downloadDirectory;

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(5001);
        // The cancelled flag is a static field shared with BookDownloadService and is set before
        // the service is stopped.
        BookDownloadService.cancelled = true;
        context.stopService(new Intent(context, BookDownloadService.class));
        try {
            String userId = "";
            try {
                userId = new UserSession(context).getUserId();
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            // A null user id, or a session lookup that threw, leaves the folder name built from an
            // empty string.
            if (userId == null) {
                userId = "";
            }
            downloadDirectory = new File(Environment.getExternalStorageDirectory(), "UMANG/eBooks/" + AppUtils.getUserDirectoryName(context, userId));
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs();
            }
            File file = new File(downloadDirectory, intent.getStringExtra("id") + ".epub");
            String cancelMessage = "onCancel............ : " + intent.getStringExtra("id");
            // Deletes only an existing file whose canonical path lies strictly inside the download
            // folder; an id such as "../x" resolves to the parent folder, fails the prefix check
            // and is left alone.
            if (file.exists() && file.getCanonicalPath().startsWith(downloadDirectory.getCanonicalPath() + File.separator)) {
                file.delete();
            }
            notificationManager.cancel(5001);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
}
