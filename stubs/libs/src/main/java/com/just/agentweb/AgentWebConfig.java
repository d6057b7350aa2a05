// Stand-in for the AgentWeb library (com.just.agentweb): cookie and debug settings shared by all WebViews.
package com.just.agentweb;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
