package utils;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for the shared screens that many Java screens open (the service web view, the login),
 * made from their names so that a screen opening them does not need them to build.
 */
public final class ScreenIntents {

    public static final String SERVICE_WEB_VIEW = "in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity";
    public static final String LOGIN = "in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity";

    private ScreenIntents() {
    }

    /** An intent for the service web view (extras service_url, service_name, service_id, service_language). */
    public static Intent serviceWebView(Context context) {
        return new Intent().setClassName(context, SERVICE_WEB_VIEW);
    }

    /** An intent for the login screen. */
    public static Intent login(Context context) {
        return new Intent().setClassName(context, LOGIN);
    }
}
