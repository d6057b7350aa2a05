package filepicker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import utils.DownloadedFilesHelper;

/**
 * Turns a picked file's Uri into a local file path: a file Uri as it is, anything else copied
 * into the app's cache (the copy is removed by deleteTemporaryFile). The result goes to the
 * callbacks on the main thread.
 */
public class FilePathResolver {
    private final Context context;
    private final FilePathCallbacks callbacks;
    private final Activity activity;
    private File temporaryFile;

    public FilePathResolver(Context context, FilePathCallbacks callbacks, Activity activity) {
        this.context = context;
        this.callbacks = callbacks;
        this.activity = activity;
    }

    public void getPath(Uri uri, int sdkVersion) {
        callbacks.PickiTonUriReturned();
        callbacks.PickiTonStartListener();
        new Thread(() -> {
            String path = null;
            String reason = null;
            try {
                File file = DownloadedFilesHelper.from(context, uri);
                if (!"file".equals(uri.getScheme())) {
                    temporaryFile = file;
                }
                path = file.getAbsolutePath();
            } catch (Exception e) {
                reason = e.getMessage();
            }
            final String result = path;
            final String failure = reason;
            activity.runOnUiThread(() -> {
                callbacks.PickiTonProgressUpdate(100);
                if (result != null) {
                    callbacks.PickiTonCompleteListener(result, false, false, true, null);
                } else {
                    android.widget.Toast.makeText(activity, "The file could not be read" + (failure != null ? ": " + failure : ""),
                            android.widget.Toast.LENGTH_LONG).show();
                    callbacks.PickiTonCompleteListener(null, false, false, false, failure);
                }
            });
        }).start();
    }

    /** Deletes the copy made for the last picked file, if any. */
    public void deleteTemporaryFile(Context context) {
        if (temporaryFile != null && temporaryFile.exists()) {
            temporaryFile.delete();
        }
        temporaryFile = null;
    }
}
