package app.shared.core.activities;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/** The Torvolin page: once loaded it shows; a failed load shows Retry. */
public class TorvoLinWebViewClient extends WebViewClient {
    private final TorvoLinWebViewScreen screen;

    public TorvoLinWebViewClient(TorvoLinWebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            screen.webView.setVisibility(View.GONE);
            screen.retryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        screen.loading = false;
        screen.progressBar.setVisibility(View.GONE);
        if (screen.retryLayout.getVisibility() != View.VISIBLE) screen.webView.setVisibility(View.VISIBLE);
    }
}
