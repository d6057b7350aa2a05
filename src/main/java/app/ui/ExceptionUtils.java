package app.ui;

import reflection.util.o_2;

public abstract class ExceptionUtils {
    /**
     * Only checks for null; the exception is neither printed nor rethrown.
     */
    public static final void printException(Exception $this$printException) {
        o_2.checkNotNullParameter($this$printException, "<this>");
    }

    public static final void printException(Throwable $this$printException) {
        o_2.checkNotNullParameter($this$printException, "<this>");
    }
}
