package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** "No attempts left": leaves the screen (the number stays unverified). */
public class RetryExhaustedClickListener4 implements View.OnClickListener {
    private final ValidateNewMobOTP screen;

    public RetryExhaustedClickListener4(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
