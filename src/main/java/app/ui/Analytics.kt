/*
 * Builds Firebase Analytics events for UI actions and sends small log messages to Crashlytics.
 * Each public function fills a Bundle with "category", "action", "label" and a value of 1, then
 * passes an event name and the bundle to logActivityEvent or logContextEvent. Those two helpers
 * get the FirebaseAnalytics instance for the given Activity or Context, log the event, and catch
 * any exception so the calling screen never sees the failure. Functions declared on Activity need
 * an Activity receiver, while the Context ones work from any Context. No state is kept between
 * calls, so the functions can be called in any order.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

/**
 * App lock event tracking
 */
fun Context.logAnalyticsAppLockEvent(category: String?) {
    // The action here is the capitalised "Click", while most of the other fixed-label events use
    // "clicked". A null category is stored as a null value under "category".
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "LOCK_And")
        putString("action", "Click")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "app_lock_event", params)
}

/**
 * Calculator event tracking; [category] is used as a format string for [service]
 */
fun Context.logAnalyticsCalculatorEvent(category: String, service: String? = null) {
    // The category is used as a format string only when service is non-null and non-empty. For
    // example, "Open_%s" with "Tax" becomes "Open_Tax", while a null or empty service leaves the
    // category as it is. Extra arguments are ignored by format, so a category with no placeholder
    // is also unchanged. Formatting runs before logContextEvent's try block, so a format exception
    // raised here is not caught by that block.
    val custom = service?.run {
        if (this.isNotEmpty()) {
            category.format(this)
        } else category
    } ?: category
    val params = Bundle().apply {
        putString("category", custom)
        putString("label", "CAL_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "calculator_event", params)
}

/**
 * Register event tracking
 */
fun Context.logAnalyticsRegisterEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "RS_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "register_event", params)
}

/**
 * Switch profile event tracking
 */
fun Activity.logAnalyticsMultipleProfileEvent(category: String) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "MP_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    // This goes through logActivityEvent, which is why the receiver must be an Activity and not
    // just a Context.
    logActivityEvent(this, "multiple_profile_event", params)
}

/**
 * Epfo event tracking
 */
fun Context.logAnalyticsEpfoEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "epfo_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "epfo_event", params)
}

/**
 * Device screen event tracking
 */
fun Activity.logAnalyticsDeviceEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "Device_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "device_event", params)
}

/**
 * Login event tracking
 */
fun Context.logAnalyticsLoginEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "LS_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "login_event", params)
}

/**
 * Other app redirection event tracking
 */
fun Context.logAnalyticsOtherAppRedirectionEvent(category: String) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "OTR_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "other_app_redirection_event", params)
}

/**
 * Account settings event tracking
 */
fun Context.logAnalyticsAccountSettingsEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "ASettings_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "account_settings_event", params)
}

/**
 * Notification area event tracking
 */
fun Activity.logAnalyticsNotificationEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "Notification_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "notification_event", params)
}

/**
 * TorvoLin event tracking
 */
fun Activity.logAnalyticsTorvoLinEvent(category: String?, action: String?) {
    // The caller's action argument is stored under "label". The "action" key is always the fixed
    // "Click".
    val params = Bundle().apply {
        putString("category", category)
        putString("action", "Click")
        putString("label", action)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "torvolin_event", params)
}

/**
 * Scheme event tracking
 */
fun Activity.logAnalyticsSchemeEvent(category: String?, action: String?) {
    // As in the TorvoLin event, the action argument becomes the "label" and "action" is always
    // "clicked".
    val params = Bundle().apply {
        putString("category", category)
        putString("action", "clicked")
        putString("label", action)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "scheme_event", params)
}

/**
 * Service category event tracking
 */
fun Activity.logAnalyticsServicesEvent(category: String?, action: String?) {
    // This has the same layout as the scheme event and differs only in the event name
    // "service_event".
    val params = Bundle().apply {
        putString("category", category)
        putString("action", "clicked")
        putString("label", action)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "service_event", params)
}

/**
 * Side menu click event tracking
 */
fun Context.logAnalyticsSideMenuEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("label", "SM_And")
        putString("action", "clicked")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "side_menu_event", params)
}

/**
 * User profile event tracking
 */
fun Context.logAnalyticsProfileEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("action", "clicked")
        putString("label", "PS_And")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "profile_event", params)
}

/**
 * Home dashboard click event tracking
 */
fun Context.logAnalyticsHomeEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        putString("action", "clicked")
        putString("label", "Home_And")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logContextEvent(this, "home_event", params)
}

/**
 * Page view tracking
 */
fun Activity.logAnalyticsPageViewEvent(
    category: String, label: String, campaignId: String? = null
) {
    // "campaignId" is added only when it is non-null. Without one the key is absent from the
    // bundle, not stored as null.
    val params = Bundle().apply {
        campaignId?.let {
            putString("campaignId", it)
        }
        putString("category", category)
        putString("action", "View")
        putString("label", label)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "view_page", params)
}

/**
 * User click tracking
 */
fun Activity.logAnalyticsClickEvent(
    category: String, label: String, campaignId: String? = null
) {
    val params = Bundle().apply {
        campaignId?.let {
            putString("campaignId", it)
        }
        putString("category", category)
        putString("action", "Click")
        putString("label", label)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    // The event name "Click" is the same as the action value. Click events are told apart only by
    // their category and label.
    logActivityEvent(this, "Click", params)
}

/**
 * Deep link tracking
 */
fun Activity.logAnalyticsDeepLinkEvent(category: String?) {
    val params = Bundle().apply {
        putString("category", category)
        // The deep link event is the only one here whose action is "linked".
        putString("action", "linked")
        putString("label", "DL_And")
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "DeepLink_event", params)
}

/**
 * Custom event tracking
 */
fun Activity.logAnalyticsCustomEvent(
    category: String, action: String = "clicked", label: String,
    campaignId: String? = null
) {
    // Unlike the fixed-label events, the caller supplies category, label and, if needed, action.
    // The action defaults to "clicked", and the event name is always "custom_ga_event".
    val params = Bundle().apply {
        campaignId?.let {
            putString("campaignId", it)
        }
        putString("category", category)
        putString("action", action)
        putString("label", label)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, "custom_ga_event", params)
}

/**
 * User click tracking with a custom event name
 */
fun Activity.logAnalyticsClickActionEvent(
    category: String, label: String, event: String,
    campaignId: String? = null
) {
    val params = Bundle().apply {
        campaignId?.let {
            putString("campaignId", it)
        }
        putString("category", category)
        putString("action", "clicked")
        putString("label", label)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    // The event name comes from the caller unchanged, so all naming of these events depends on the
    // call sites.
    logActivityEvent(this, event, params)
}

/**
 * Page view tracking with a custom event name
 */
fun Activity.logAnalyticsViewActionEvent(
    category: String, label: String, event: String,
    campaignId: String? = null
) {
    // This matches logAnalyticsClickActionEvent except that the action is "View".
    val params = Bundle().apply {
        campaignId?.let {
            putString("campaignId", it)
        }
        putString("category", category)
        putString("action", "View")
        putString("label", label)
        putLong(FirebaseAnalytics.Param.VALUE, 1L)
    }
    logActivityEvent(this, event, params)
}

/**
 * Send screen name
 */
fun Activity.sendAnalyticsScreenName(screenName: String?) {
    try {
        val bundle = Bundle()
        // It sends the standard SCREEN_VIEW event. The screen class is the simple name of the
        // receiver's runtime Activity class, so each subclass reports its own name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        logActivityEvent(this, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    } catch (e: Exception) {
        LoggerHolder.logger.e(e.message)
    }
}

/**
 * Analytics event tracking with Activity reference
 */
private fun logActivityEvent(activity: Activity, event: String, params: Bundle?) {
    // The bundle is logged before it is sent so the event can be checked in debug output. If
    // getInstance or logEvent throws, only the exception message is passed to the logger and the
    // event is lost without any sign to the caller.
    try {
        LoggerHolder.logger.logD("ANALYTICS", "Event: $event | Params: $params")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        firebaseAnalytics.logEvent(event, params)
    } catch (e: Exception) {
        LoggerHolder.logger.e(e.message)
    }
}

/**
 * Analytics event tracking with Context reference
 */
private fun logContextEvent(context: Context, event: String, params: Bundle?) {
    // This is the same as logActivityEvent but takes any Context, so the Context-receiver tracking
    // functions can use it.
    try {
        LoggerHolder.logger.logD("ANALYTICS", "Event: $event | Params: $params")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(event, params)
    } catch (e: Exception) {
        LoggerHolder.logger.e(e.message)
    }
}

/**
 * Send log messages to Crashlytics
 */
fun logCrashMessage(message: String) {
    // It adds the message to Crashlytics' log. The message is not a separate analytics event.
    Firebase.crashlytics.apply {
        log(message)
    }
}
