package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The click and login events the login, registration and account screens report.
 */

/**
 * A click on [name] with [action] on [screen]; [serviceId] names the service the screen belongs
 * to, when there is one. Failures are logged and swallowed.
 */
fun sendClickEventAnalytics(context: Context, serviceId: String?, name: String?, action: String?, screen: String?) {
    val params = Bundle().apply {
        putString("service_id", serviceId ?: "")
        putString("category", name)
        putString("action", action)
        putString("label", screen)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logEvent(context, "click_event", params)
}

/** A completed login; [loginType] is how the user logged in, e.g. "mobile_otp" or "mobile_mpin". */
fun sendLoginEventAnalytics(context: Context, loginType: String?) {
    val params = Bundle().apply {
        putString(FirebaseAnalytics.Param.METHOD, loginType)
    }
    logEvent(context, FirebaseAnalytics.Event.LOGIN, params)
}

private fun logEvent(context: Context, event: String, params: Bundle) {
    try {
        LoggerHolder.logger.logD("ANALYTICS", "Event: $event | Params: $params")
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    } catch (e: Exception) {
        LoggerHolder.logger.e(e.message)
    }
}
