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
}
