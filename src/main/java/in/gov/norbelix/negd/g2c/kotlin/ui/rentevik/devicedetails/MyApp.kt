package `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails

/**
 * The app-wide info the device details screen reads: the update-info response that lists the latest version of each
 * RD device app ("<package>:<version>" entries). Nothing in this tree fetches that list yet, so until [appInfo] is
 * set the screen posts no version result, as its null check intends.
 */
object MyApp {
    class AppUpdateInfoResponse(@JvmField val bkocngaashaSuchi: List<String>?)
    class AppInfo(@JvmField val appUpdateInfoResponse: AppUpdateInfoResponse?)

    @JvmField
    var appInfo: AppInfo? = null

    fun getApp(): MyApp = this

    fun getAppInfo(): AppInfo? = appInfo
}

/** Text helpers of the device screens. */
object CommonUtility {
    /** The version part of a "<package>:<version>" entry, or null. */
    fun splitString(entry: String?): String? = entry?.substringAfter(':', "")?.takeIf { it.isNotEmpty() }
}
