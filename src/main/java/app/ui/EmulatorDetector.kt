/*
 * Guesses whether the app runs on an emulator from Build fields and pairs that verdict with a
 * label naming the first matching rule.
 */
package app.ui

import android.content.Context
import android.os.Build

fun Context.checkForDeviceEmulator(): Pair<Boolean, String> {
    val result = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.PRODUCT.startsWith("sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.HARDWARE == "goldfish"
            || "google_sdk" == Build.PRODUCT
    // The reason comes from a separate check that uses the same MODEL and MANUFACTURER
    // matching as the conditions above.
    return Pair(result, getDetectedCheckForBuild())
}

/**
 * Checks the rules in a fixed order and returns the first match, so a FINGERPRINT starting
 * "generic" with PRODUCT "sdk" reports "FINGERPRINT:generic"; no match gives an empty string.
 */
fun getDetectedCheckForBuild(): String {
    return when {
        Build.FINGERPRINT.startsWith("generic") -> "FINGERPRINT:generic"
        Build.FINGERPRINT.startsWith("unknown") -> "FINGERPRINT:unknown"
        Build.PRODUCT.startsWith("sdk") -> "PRODUCT:sdk"
        Build.MODEL.contains("Emulator") -> "MODEL:Emulator"
        Build.MANUFACTURER.contains("Genymotion") -> "MANUFACTURER:Genymotion"
        Build.HARDWARE.startsWith("goldfish") -> "HARDWARE:goldfish"
        "google_sdk" == Build.PRODUCT -> "PRODUCT:google_sdk"
        else -> ""
    }
}
