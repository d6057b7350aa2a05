package app.files

import android.content.Context
import app.ui.AppUtils
import app.ui.sendClickEventAnalytics

/**
 * The dialog and service-platform helpers as the screens name them: the platform checks decide
 * whether a service is offered on Android, the info dialog is [AppUtils.showInfoDialog].
 */
object DialogUtils {

    /** The Android entry of a service's platform list (see [AppUtils.getAndroidPlatformObject]). */
    @JvmStatic
    fun getAndroidPlatformObject(platformList: String?): String? = AppUtils.getAndroidPlatformObject(platformList)

    /** True when the service is switched off on Android: its Android entry says "none". */
    @JvmStatic
    fun isServicePlatformNone(androidPlatform: String?): Boolean = androidPlatform.equals("none", ignoreCase = true)

    /** A message with an OK button. */
    @JvmStatic
    fun showInfoDialog(context: Context?, message: String?) {
        AppUtils.showInfoDialog(context, message)
    }

    /** A click on [name] with [action] on the schemes [screen]; nothing is sent without a context. */
    @JvmStatic
    fun sendClickSchemeEventAnalytics(context: Context?, name: String?, action: String?, screen: String?) {
        if (context != null) sendClickEventAnalytics(context, null, name, action, screen)
    }
}

/** The Android entry of a service's platform list, for callers that import the function. */
fun getAndroidPlatformObject(platformList: String?): String? = DialogUtils.getAndroidPlatformObject(platformList)

/** True when the service is switched off on Android. */
fun isServicePlatformNone(androidPlatform: String?): Boolean = DialogUtils.isServicePlatformNone(androidPlatform)
