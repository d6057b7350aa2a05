package utils;

/** A tag and a message to the log (the same log AppLogger writes). */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        AppLogger.d(tag, message);
    }

    public static void e(String tag, String message) {
        AppLogger.e(tag, message);
    }
}
