/*
 * Logging facade. logD, logI and logE only check the message while LoggerHolder's print flag is
 * set and otherwise do nothing; d and e forward to Timber.
 */
package app.ui;

import java.util.Arrays;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
    public AppLogger(DefaultConstructorMarker $constructor_marker) {
    }

    public final void logE(String tag, String msg) {
        if (LoggerHolder.access$getPRINT_LOG$cp()) Intrinsics.checkNotNull(msg);
    }

    public final void logE(String tag, String msg, Throwable t) {
        LoggerHolder.access$getPRINT_LOG$cp();
    }

    public final void d(String tag, Object... objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        // tag is passed to Timber as its message argument, and a copy of objects is passed as the
        // extra arguments.
        Timber.d(tag, Arrays.copyOf(objects, objects.length));
    }

    public final void e(String tag, Object... objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        try {
            // An empty array or a null first element throws here. The catch then calls logE with
            // tag as both tag and message, and a null tag throws out of checkNotNull.
            String str = objects[0].toString();
            Timber.e(tag, str);
        } catch (Exception exception) {
            Intrinsics.checkNotNull(tag);
            logE(tag, tag);
        }
    }

    public final void logD(String tag, String msg) {
        if (LoggerHolder.access$getPRINT_LOG$cp()) Intrinsics.checkNotNull(msg);
    }

    public final void logI(String tag, String msg) {
        if (LoggerHolder.access$getPRINT_LOG$cp()) Intrinsics.checkNotNull(msg);
    }
}
