package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** "Set"/"Update" of the security questions: opens them. */
public class SetSecurityQuesClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;

    public SetSecurityQuesClickListener(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AccountRecoveryOptionScreen.callOpenSecurityQuestions(screen);
    }
}
