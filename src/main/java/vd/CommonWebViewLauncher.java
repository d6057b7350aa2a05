package vd;

import android.app.Activity;
import android.content.Intent;


/** Opens a department's service in the Java screens' web view. */
public final class CommonWebViewLauncher {

    private CommonWebViewLauncher() {
    }

    public static void startServicesCommonWebView(Activity activity, String url, String serviceId, String serviceName, String language) {
        Intent intent = utils.ScreenIntents.serviceWebView(activity);
        intent.putExtra("service_url", url);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("service_name", serviceName);
        intent.putExtra("service_language", language);
        activity.startActivity(intent);
    }
}
