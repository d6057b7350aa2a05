package utils;

import android.util.Log;

/** Logs a caught exception (with its stack trace) or a debug line. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void printStackTrace(Throwable t) {
        Log.w("UMANG", String.valueOf(t), t);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
