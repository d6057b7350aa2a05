package app.core.common.util;

import app.shared.core.util.ErrorLogger;

/** Logs a caught exception (as ErrorLogger). */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable e) {
        ErrorLogger.log(e);
    }
}
