package app.files;

/**
 * Logging is disabled: both methods do nothing.
 */
public abstract class LogUtil {
    /**
     * Arguments are ignored, so a call costs only the evaluation of its arguments.
     */
    public static void e(String tag, String message) {
    }

    public static void printStackTrace(Exception exception) {
    }
}
