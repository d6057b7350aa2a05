package utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.ui.LoggerHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What the Java screens report to analytics (screen views and clicks, the same events the Kotlin
 * screens send), their info dialogs, and the BBPS time stamp.
 */
public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    public static void sendScreenNameAnalytics(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        logEvent(activity, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** A click on name with action on screen; serviceId names the service, when there is one. */
    public static void sendClickEventAnalytics(Context context, String serviceId, String name, String action, String screen) {
        Bundle params = new Bundle();
        params.putString("service_id", serviceId != null ? serviceId : "");
        params.putString("category", name);
        params.putString("action", action);
        params.putString("label", screen);
        params.putLong(FirebaseAnalytics.Param.VALUE, 1L);
        logEvent(context, "click_event", params);
    }

    /** The message with an OK button; nothing shows once the screen is finishing. */
    public static void showInfoDialog(Activity activity, String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The message with an OK button that also closes screenToClose (the screen has nothing more to show). */
    public static void showInfoDialogCancel(Activity activity, String message, Activity screenToClose) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : "")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (screenToClose != null) {
                        screenToClose.finish();
                    }
                })
                .show();
    }

    /** The time stamp BBPS requests carry: local Indian time with its offset, e.g. 2024-05-01T10:15:30+05:30. */
    public static String getCurrentDateBbps() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date());
    }

    private static void logEvent(Context context, String event, Bundle params) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } catch (Exception e) {
            LoggerHolder.logger.logE("ANALYTICS", String.valueOf(e.getMessage()));
        }
    }
}
