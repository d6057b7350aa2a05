package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * "Resend OTP": a new OTP while resends are left.
 */
public class AltNumResendOtpClickListener implements View.OnClickListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumResendOtpClickListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (ValidateAltNumOTPScreen.getOtpAttemptsLeft(screen) <= 0) return;
        ValidateAltNumOTPScreen.getRetryOptionsContainer(screen).setVisibility(View.GONE);
        ValidateAltNumOTPScreen.getWaitingOtpTxt(screen).setVisibility(View.VISIBLE);
        ValidateAltNumOTPScreen.callRequestOtpResend(screen);
    }
}
