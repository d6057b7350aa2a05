package app.core.base.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import common.view.ui.helpers.UiHelper;
import in.soldenex.umang.activities.SplashScreen;

/**
 * The web assets page the splash loads in the background (so the app's web pages start from the
 * cache): links stay inside it, and its end is only noted in the log.
 */
public class SplashWebViewClient extends WebViewClient {
    private final SplashScreen screen;

    public SplashWebViewClient(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        UiHelper.log(SplashScreen.getTag(screen), "assets loaded: " + url);
    }
}
