package app.core.common.handlers;

import android.view.View;

import in.soldenex.umang.activities.TorvolinWebAuthScreen;

/** Retry on the Torvolin sign-in page: loads it again. */
public class RetryClickListener implements View.OnClickListener {
    private final TorvolinWebAuthScreen screen;

    public RetryClickListener(TorvolinWebAuthScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.loadUrl();
    }
}
