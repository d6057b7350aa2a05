package app.shared.core.util;

import android.util.Log;

/**
 * Logs the errors the old screens catch and go on from.
 */
public class ErrorLogger {
    private static final String TAG = "UMANG";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        log(e);
    }

    public static void logError(Throwable e) {
        log(e);
    }
}
