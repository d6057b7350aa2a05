package utils;

import android.util.Log;

/**
 * The Java screens' logger: static calls, a tag (or a message alone) and any further parts, which
 * are joined into the message. Throwables are logged with their stack trace.
 */
public final class AppLogger {

    private static final String DEFAULT_TAG = "UMANG";

    private AppLogger() {
    }

    public static void d(String tag, Object... parts) {
        if (parts != null && parts.length == 0) {
            Log.d(DEFAULT_TAG, String.valueOf(tag));
        } else {
            Log.d(tag(tag), message(parts));
        }
    }

    /** A message alone. */
    public static void e(String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message));
    }

    public static void e(String tag, Object... parts) {
        Throwable t = throwable(parts);
        if (t != null) {
            Log.e(tag(tag), message(parts), t);
        } else {
            Log.e(tag(tag), message(parts));
        }
    }

    public static void e(Throwable t, String tag, Object... parts) {
        Log.e(tag(tag), message(parts), t);
    }

    /** error(message) or error(tag, message...). */
    public static void error(String first, Object... parts) {
        if (parts.length == 0) {
            Log.e(DEFAULT_TAG, String.valueOf(first));
        } else {
            Log.e(tag(first), message(parts));
        }
    }

    /** debug(message) or debug(tag, message...). */
    public static void debug(String first, Object... parts) {
        if (parts.length == 0) {
            Log.d(DEFAULT_TAG, String.valueOf(first));
        } else {
            Log.d(tag(first), message(parts));
        }
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static Throwable throwable(Object[] parts) {
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Throwable) {
                    return (Throwable) part;
                }
            }
        }
        return null;
    }

    private static String message(Object[] parts) {
        if (parts == null || parts.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part instanceof Throwable ? part.toString() : String.valueOf(part));
        }
        return sb.toString();
    }
}
