package app.files

import android.content.Context
import android.os.Build

/** The installed app's version name, e.g. "1.0"; "" when the package cannot be read. */
fun getAppVersionName(context: Context): String = try {
    val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, 0)
    }
    info.versionName ?: ""
} catch (e: Exception) {
    ""
}
