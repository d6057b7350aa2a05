package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** Call me: while calls are left, asks for the OTP by a call. */
public class IvrOptionClickListener implements View.OnClickListener {
    private final ValidateOTPNewActivity screen;

    public IvrOptionClickListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.ivrAttemptsLeft <= 0) return;
        screen.waitingOtpText.setVisibility(View.VISIBLE);
        screen.requestIvrOtp();
    }
}
