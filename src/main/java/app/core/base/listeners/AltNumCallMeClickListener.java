package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * "Call me": the OTP by phone call while calls are left.
 */
public class AltNumCallMeClickListener implements View.OnClickListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumCallMeClickListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (ValidateAltNumOTPScreen.getIvrAttemptsLeft(screen) <= 0) return;
        ValidateAltNumOTPScreen.getRetryOptionsContainer(screen).setVisibility(View.GONE);
        ValidateAltNumOTPScreen.getWaitingOtpTxt(screen).setVisibility(View.VISIBLE);
        ValidateAltNumOTPScreen.callRequestIvrOtp(screen);
    }
}
