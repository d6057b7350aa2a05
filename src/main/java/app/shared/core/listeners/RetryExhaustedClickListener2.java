package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** "No attempts left": leaves the screen. */
public class RetryExhaustedClickListener2 implements View.OnClickListener {
    private final ValidateForgotmpinOTP screen;

    public RetryExhaustedClickListener2(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
