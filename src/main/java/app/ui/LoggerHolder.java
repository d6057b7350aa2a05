package app.ui;

public abstract class LoggerHolder {
    /**
     * Shared logger instance; the null argument is only the marker.
     */
    public static final AppLogger logger = new AppLogger(null);

    // Logging is switched off in this build.
    public static final boolean access$getPRINT_LOG$cp() {
        return false;
    }

    // Static forms of the logger's calls, for callers that write LoggerHolder.logE(tag, msg).
    public static void logD(String tag, String msg) {
        logger.logD(tag, msg);
    }

    public static void logE(String tag, String msg) {
        logger.logE(tag, msg);
    }

    public static void logI(String tag, String msg) {
        logger.logI(tag, msg);
    }
}
