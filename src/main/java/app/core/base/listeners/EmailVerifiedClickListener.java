package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** The "not verified" mark of the email: offers to send the verification again. */
public class EmailVerifiedClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;

    public EmailVerifiedClickListener(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!AccountRecoveryOptionScreen.isResendPending(
                screen)) AccountRecoveryOptionScreen.callShowResendEmailDialog(screen);
    }
}
