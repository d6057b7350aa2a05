package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** "No attempts left": leaves the screen. */
public class AttemptsExhaustedClickListener implements View.OnClickListener {
    private final ValidateOTPNewActivity screen;

    public AttemptsExhaustedClickListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
