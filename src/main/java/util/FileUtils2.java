package util;

import android.content.Context;
import android.net.Uri;

import app.common.base.utils.FileUtils;
import app.shared.core.util.ErrorLogger;

/** The path of a picked file. */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /**
     * A file uri's path; other content is copied into the app's cache (see FileUtils) and that
     * copy's path returned. Google Drive content is returned as its uri (the callers skip it), and
     * null when the content can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri.getAuthority() != null && uri.getAuthority().contains("com.google.android.apps.docs.storage")) {
            return uri.toString();
        }
        try {
            return FileUtils.getFileFromUri(context, uri).getAbsolutePath();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
