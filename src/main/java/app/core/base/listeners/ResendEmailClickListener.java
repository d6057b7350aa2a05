package app.core.base.listeners;

import android.app.Dialog;
import android.view.View;

import widgets.dialog.loading.LoadingDialog;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** "Resend verification email": sends the verification link again, with a wait dialog. */
public class ResendEmailClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;
    private final Dialog dialog;

    public ResendEmailClickListener(AccountRecoveryOptionScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AccountRecoveryOptionScreen.setResendPending(screen, true);
        AccountRecoveryOptionScreen.setHelper(screen, new LoadingDialog(screen)).show();
        AccountRecoveryOptionScreen.callResendEmailVerification(screen);
    }
}
