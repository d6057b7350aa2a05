package app.core.base.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.SplashScreen;

/** OK on "this device is rooted": the app does not start on it, so the splash closes. */
public class RootedDialogOkListener implements View.OnClickListener {
    private final SplashScreen screen;
    private final Dialog dialog;

    public RootedDialogOkListener(SplashScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        screen.finish();
    }
}
