package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Resend OTP: while resends are left, asks for a new OTP. */
public class ResendOtpClickListener implements View.OnClickListener {
    private final ValidateForgotmpinOTP screen;

    public ResendOtpClickListener(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.otpAttemptsLeft <= 0) return;
        screen.retryOptionsContainer.setVisibility(View.GONE);
        screen.waitingOtpTxt.setVisibility(View.VISIBLE);
        screen.resendOtp();
    }
}
