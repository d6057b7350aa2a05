package utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics events of the Java home, login and settings screens (as AnalyticsUtils sends them). */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void sendClickEventAnalytics(Context context, String serviceId, String name, String action, String screen) {
        AnalyticsUtils.sendClickEventAnalytics(context, serviceId, name, action, screen);
    }

    public static void sendScreenNameAnalytics(Activity activity, String screenName) {
        AnalyticsUtils.sendScreenNameAnalytics(activity, screenName);
    }

    /** A document-locker event: its label (category) and the page (action). */
    public static void logAnalyticsTorvoLinEvent(Activity activity, String category, String action) {
        app.ui.AnalyticsKt.logAnalyticsTorvoLinEvent(activity, category, action);
    }

    /** A click: its label and the page it was on (extra may be null). */
    public static void logAnalyticsClickEvent(Context context, String label, String page, Bundle extra) {
        log(context, "click", label, page, extra);
    }

    /** A tab or section of the home screen was opened. */
    public static void logAnalyticsHomeEvent(Context context, String label) {
        log(context, "home_event", label, "Homepage_And", null);
    }

    public static void logAnalyticsPageViewEvent(Context context, String label, String page, Bundle extra) {
        log(context, "page_view", label, page, extra);
    }

    private static void log(Context context, String event, String label, String page, Bundle extra) {
        Bundle params = extra != null ? new Bundle(extra) : new Bundle();
        params.putString("label", label);
        params.putString("page", page);
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } catch (Exception e) {
            AppLogger.e("AnalyticsHelper", String.valueOf(e.getMessage()));
        }
    }
}
