/*
 * Two overloads, one for Exception and one for Throwable, that require a non-null argument and
 * have no other effect.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionUtils {
    public static final void printException(Exception $this$printException) {
        Intrinsics.checkNotNullParameter($this$printException, "<this>");
    }

    public static final void printException(Throwable $this$printException) {
        Intrinsics.checkNotNullParameter($this$printException, "<this>");
    }
}
