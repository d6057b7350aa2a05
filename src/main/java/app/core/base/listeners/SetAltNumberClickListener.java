package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** "Set"/"Update" of the alternate mobile number: opens its editor. */
public class SetAltNumberClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;

    public SetAltNumberClickListener(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AccountRecoveryOptionScreen.callOpenAltNumberEditor(screen);
    }
}
