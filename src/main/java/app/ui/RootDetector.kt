package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

import java.io.File

/**
 * Checks whether the device appears to be rooted.
 *
 * Debuggable builds are never reported as rooted. Otherwise the device counts as rooted
 * if an su binary or a Superuser package is found at a well known path, or if the
 * build is signed with test keys.
 *
 * @return `true` if root access is detected; `false` otherwise.
 */
fun Context.isDeviceRooted(): Boolean {
  // Debuggable builds skip every check, so development installs are never reported as rooted.
  if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) return false

  val paths = arrayOf("/sbin/su", "/system/bin/su", "/system/xbin/su")
  // Any single existing path is enough to report root.
  if (paths.any { File(it).exists() }) return true

  val packages = arrayOf("/system/app/Superuser.apk", "/system/priv-app/Superuser.apk")
  if (packages.any { File(it).exists() }) return true

  val tags = Build.TAGS
  // A null tag string counts as not rooted.
  return tags != null && tags.contains("test-keys")
}
