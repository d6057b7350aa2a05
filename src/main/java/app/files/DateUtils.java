/*
 * Converts a timestamp string from the 24-hour "yyyy-MM-dd HH:mm:ss" form into a 12-hour display
 * form with a short month name and an AM/PM marker.
 */
package app.files;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateUtils {
    public static String getDateForTH(String str) {
        try {
            return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(str));
        } catch (Exception e) {
            // Any parse failure, including null input, is logged and gives an empty string.
            AppLog.INSTANCE.e(e.toString());
            return "";
        }
    }
}
