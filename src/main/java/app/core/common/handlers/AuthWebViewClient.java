package app.core.common.handlers;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.TorvolinWebAuthScreen;

/**
 * The Torvolin sign-in page: shows the page once loaded, the retry view when it can't be loaded,
 * and when the page hands back the user's Torvolin token (a redirect carrying "utkn") keeps it,
 * marks Torvolin linked, forgets the page's cookies and tells the user.
 */
public class AuthWebViewClient extends WebViewClient {
    private final TorvolinWebAuthScreen screen;

    public AuthWebViewClient(TorvolinWebAuthScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        TorvolinWebAuthScreen.setPageFinished(screen, false);
        TorvolinWebAuthScreen.getProgressBar(screen).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        TorvolinWebAuthScreen.setPageFinished(screen, true);
        TorvolinWebAuthScreen.getProgressBar(screen).setVisibility(View.GONE);
        if (TorvolinWebAuthScreen.getRetryLayout(screen).getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            view.setVisibility(View.GONE);
            TorvolinWebAuthScreen.getProgressBar(screen).setVisibility(View.GONE);
            TorvolinWebAuthScreen.getRetryLayout(screen).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String token = uri.isHierarchical() ? uri.getQueryParameter("utkn") : null;
        if (token == null || token.isEmpty()) return false;
        PrefManager prefs = TorvolinWebAuthScreen.getLoader(screen);
        prefs.putString(PrefManager.KEY_UTKN, token);
        String refresh = uri.getQueryParameter("rtkn");
        if (refresh != null) prefs.putString(PrefManager.TORVOLIN_REFRESH_TOKEN, refresh);
        prefs.putString(PrefManager.KEY_TORVOLIN_STATUS, "Y");
        prefs.putString(PrefManager.TORVOLIN_LINKED, "Y");
        TorvolinWebAuthScreen.removeCookies(screen);
        screen.showLoginSuccessDialog();
        return true;
    }
}
