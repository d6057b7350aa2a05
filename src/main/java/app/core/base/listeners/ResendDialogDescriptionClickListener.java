package app.core.base.listeners;

import android.app.Dialog;
import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** The text of the resend question: closes it. */
public class ResendDialogDescriptionClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;
    private final Dialog dialog;

    public ResendDialogDescriptionClickListener(AccountRecoveryOptionScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
