/*
 * Handles the cancel action for an eBook download. It dismisses notification 5001, sets
 * BookDownloadService's static cancelled flag and stops that service. It then deletes the
 * <id>.epub file under UMANG/eBooks/<MD5 of the stored user id> in the app's base storage. The
 * file is deleted only when its canonical path lies inside that folder, and any exception on the
 * way is logged rather than thrown.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.broadcast_receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.BookDownloadService;

import java.io.File;
import java.io.IOException;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class StopDownloadReceiver extends BroadcastReceiver {

    public File downloadDir;
    public NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.d("StopDownloadReceiver", "on cancel click.......................");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(5001);

        // The flag is set before stopService, so the shared static value already reads true when
        // the service is told to stop.
        BookDownloadService.isCancelled = true;
        context.stopService(new Intent(context, BookDownloadService.class));

        try {
            // The user id comes from the data manager that NdliInterface stores statically in its
            // constructor. If no NdliInterface was built yet, that field is null and the resulting
            // exception is only logged by the catch below. A missing preference yields an empty
            // string.
            String userId = ((AppDataManager) NdliInterface.dataManager).getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");

            // The folder is keyed per user by the MD5 of the id, and mkdirs creates the whole path
            // when it is absent.
            downloadDir = new File(DownloadedFilesHelper.getBaseStorage2(context), "UMANG/eBooks/" + MpinUtils.getMD5(userId));
            if (!downloadDir.exists())
                downloadDir.mkdirs();

            File file = new File(downloadDir, intent.getStringExtra("id") + ".epub");

            intent.getStringExtra("id");

            // The canonical check skips ids such as "../x" whose file would resolve outside the
            // download folder.
            if (file.exists() && isInsideDir(downloadDir, file)) {
                file.delete();
            }
            notificationManager.cancel(5001);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
    }

    /**
     * The separator is appended so that a sibling such as ".../abc2/f" does not match the base
     * ".../abc". Canonical paths resolve ".." and symlinks, and may throw IOException, which the
     * caller's catch logs.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
}
