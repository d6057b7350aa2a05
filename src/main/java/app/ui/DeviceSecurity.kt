/*
 * Context helpers for environment checks; the emulator and framework checks turn any exception
 * into a negative result, and the emulator check is skipped for debuggable apps.
 */
package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo

fun Context.getAppPackageName(): String {
    // Drops every ".staging" occurrence, e.g. "a.b.staging" becomes "a.b".
    return packageName.replace(".staging", "")
}

fun Context.isDeviceDebuggable(): Boolean {
    return 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
}

fun Context.isDeviceEmulator(): Pair<Boolean, String> {
    return try {
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            Pair(false, "")
        } else
            checkForDeviceEmulator()
    } catch (e: Exception) {
        e.printStackTrace()
        Pair(false, "")
    }
}

fun Context.isFrameworkDetected(): Boolean {
    return try {
        FrameworkDetectorKt.checkForFrameworks(this)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
