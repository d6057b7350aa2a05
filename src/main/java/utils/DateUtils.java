package utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date text for the history screens, and the file helpers the document screens use. */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * A BBPS complaint timestamp ("yyyy-MM-dd HH:mm:ss", or with a 'T' between date and time) as
     * "dd MMM yyyy hh:mm a"; the text unchanged when it can't be read.
     */
    public static String getDateForTHBBps(String str) {
        if (str == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(str.replace('T', ' ')));
        } catch (Exception e) {
            return str;
        }
    }

    /** The MIME type the file's extension names, or one guessed from its name; null if unknown. */
    public static String getMimeType(String path) {
        if (path == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_'));
        String type = null;
        if (extension != null && !extension.isEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        }
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        return type;
    }

    /**
     * Where a downloaded locker document is kept: UMANG/Torvolin/md5(user id)/ under the app's
     * storage, named by its uri with the extension its MIME type gives (the names the document
     * lists look for).
     */
    public static File getDownloadPathFrom(String uri, String mime, String userId, Context context) {
        String fileName = uri;
        if ("application/pdf".equalsIgnoreCase(mime)) {
            fileName = fileName + ".pdf";
        } else if ("image/png".equalsIgnoreCase(mime)) {
            fileName = fileName + ".png";
        } else if ("image/jpg".equalsIgnoreCase(mime) || "image/jpeg".equalsIgnoreCase(mime)) {
            fileName = fileName + ".jpeg";
        } else {
            fileName = fileName + ".txt";
        }
        File folder = new File(DownloadedFilesHelper.getBaseStorage2(context), "UMANG/Torvolin/" + MpinUtils.getMD5(userId) + "/");
        return new File(folder, fileName);
    }
}
