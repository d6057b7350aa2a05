package utils;

import android.app.Activity;
import android.content.Context;

/** App-wide helpers the Java screens share: analytics screen names and device facts. */
public final class AppUtils {

    private AppUtils() {
    }

    public static void sendScreenNameAnalytics(Activity activity, String screenName) {
        AnalyticsUtils.sendScreenNameAnalytics(activity, screenName);
    }

    public static String getMobileOS() {
        return MpinUtils.getMobileOS();
    }

    public static String getAppVersionCode(Context context) {
        return MpinUtils.getAppVersionCode(context);
    }
}
