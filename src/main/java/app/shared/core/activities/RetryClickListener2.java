package app.shared.core.activities;

import android.view.View;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/** Retry: the page loads again. */
public class RetryClickListener2 implements View.OnClickListener {
    private final TorvoLinWebViewScreen screen;

    public RetryClickListener2(TorvoLinWebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.retryLayout.setVisibility(View.GONE);
        screen.progressBar.setVisibility(View.VISIBLE);
        screen.webView.loadUrl(screen.url, screen.headers);
    }
}
