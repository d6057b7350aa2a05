/*
 * Reports whether the system developer-options switch is on, but returns false whenever
 * DeviceSecurityKt reports the device as debuggable.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeveloperOptionChecker {

    public static final boolean checkForDeveloperOption(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        if (!DeviceSecurityKt.isDeviceDebuggable(context)) {
            // A missing setting reads as 0, which counts as off.
            return Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), "development_settings_enabled", 0) != 0;
        }

        return false;
    }
}
