package app.core.base.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.SplashScreen;

/** Retry after the session keys could not be fetched: asks for them again. */
public class RetryClickListener implements View.OnClickListener {
    private final SplashScreen screen;
    private final Dialog dialog;

    public RetryClickListener(SplashScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SplashScreen.invokeFetchSessionKey(screen);
    }
}
