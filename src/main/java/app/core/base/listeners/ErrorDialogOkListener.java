package app.core.base.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.SplashScreen;

/** OK on a start-up error: the splash closes. */
public class ErrorDialogOkListener implements DialogInterface.OnClickListener {
    private final SplashScreen screen;

    public ErrorDialogOkListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        screen.finish();
    }
}
