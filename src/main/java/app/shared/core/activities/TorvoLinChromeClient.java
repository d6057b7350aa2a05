package app.shared.core.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/** The page's loading progress shows on the bar. */
public class TorvoLinChromeClient extends WebChromeClient {
    private final TorvoLinWebViewScreen screen;

    public TorvoLinChromeClient(TorvoLinWebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        screen.progressBar.setProgress(newProgress);
    }
}
