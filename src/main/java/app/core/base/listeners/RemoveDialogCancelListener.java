package app.core.base.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** Cancel in the remove question: closes it. */
public class RemoveDialogCancelListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;
    private final Dialog dialog;

    public RemoveDialogCancelListener(AccountRecoveryOptionScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
