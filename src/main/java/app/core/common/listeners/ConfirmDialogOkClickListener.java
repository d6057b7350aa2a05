package app.core.common.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** OK in the confirmation of the change: closes it and the screen. */
public class ConfirmDialogOkClickListener implements View.OnClickListener {
    private final ChangeMPINScreen screen;
    private final Dialog dialog;

    public ConfirmDialogOkClickListener(ChangeMPINScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        screen.finish();
    }
}
