package ln;

import android.app.Activity;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;
import utils.AppLogger;
import utils.DownloadedFilesHelper;

/**
 * A file a page hands over as Base64 (optionally a data URL), saved under the app's storage in
 * UMANG/Downloads: onSaved gets the saved file's path, onFailed the reason.
 */
public final class Base64Downloader {

    private Base64Downloader() {
    }

    public static void downloadBase64(Activity activity, String fileName, String fileData,
                                      Function1<Object, ?> onSaved, Function1<Object, ?> onFailed) {
        try {
            String data = fileData != null && fileData.contains(",") ? fileData.substring(fileData.indexOf(',') + 1) : fileData;
            byte[] bytes = Base64.decode(data != null ? data : "", Base64.DEFAULT);
            File dir = new File(new File(DownloadedFilesHelper.getBaseStorage2(activity), "UMANG"), "Downloads");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = fileName == null || fileName.isEmpty() ? "file_" + System.currentTimeMillis() : new File(fileName).getName();
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            activity.runOnUiThread(() -> onSaved.invoke(file.getAbsolutePath()));
        } catch (Exception e) {
            AppLogger.e("Base64Downloader", "saving " + fileName, e.toString());
            activity.runOnUiThread(() -> onFailed.invoke(e.getMessage() != null ? e.getMessage() : ""));
        }
    }
}
