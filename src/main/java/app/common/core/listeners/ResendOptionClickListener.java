package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** Resend OTP: while resends are left, asks for a new OTP. */
public class ResendOptionClickListener implements View.OnClickListener {
    private final ValidateOTPNewActivity screen;

    public ResendOptionClickListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.otpAttemptsLeft <= 0) return;
        screen.waitingOtpText.setVisibility(View.VISIBLE);
        screen.requestNewOtp();
    }
}
