package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** Retry: loads the recovery options again. */
public class ClickableLayClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;

    public ClickableLayClickListener(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AccountRecoveryOptionScreen.getRetryLay(screen).setVisibility(View.GONE);
        AccountRecoveryOptionScreen.getProgressLay(screen).setVisibility(View.VISIBLE);
        AccountRecoveryOptionScreen.callLoadRecoveryOptions(screen);
    }
}
