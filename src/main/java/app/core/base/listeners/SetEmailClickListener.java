package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** "Set"/"Update" of the email address: opens its editor. */
public class SetEmailClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;

    public SetEmailClickListener(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AccountRecoveryOptionScreen.callOpenEmailEditor(screen);
    }
}
