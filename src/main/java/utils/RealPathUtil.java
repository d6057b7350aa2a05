package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked Uri: a file Uri's own path, a media item's stored path, or else a
 * copy of the content in the app's cache (for providers that expose no path).
 */
public final class RealPathUtil {

    private RealPathUtil() {
    }

    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equalsIgnoreCase(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // The provider has no path column: fall back to a copy.
        }
        try {
            return DownloadedFilesHelper.from(context, uri).getAbsolutePath();
        } catch (Exception e) {
            AppLogger.e("RealPathUtil: " + e.getMessage());
            return "";
        }
    }
}
