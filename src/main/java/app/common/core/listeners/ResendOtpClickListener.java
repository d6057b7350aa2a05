package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Resend OTP: while resends are left, asks for a new OTP. */
public class ResendOtpClickListener implements View.OnClickListener {
    private final CommonValidateOTP screen;

    public ResendOtpClickListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.attemptsLeft <= 0) return;
        screen.retryOptionsContainer.setVisibility(View.GONE);
        screen.waitingOtpText.setVisibility(View.VISIBLE);
        screen.resendOtp();
    }
}
