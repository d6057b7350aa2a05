package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Resend OTP: while resends are left, asks for a new OTP. */
public class ResendClickListener3 implements View.OnClickListener {
    private final ValidateNewMobOTP screen;

    public ResendClickListener3(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ValidateNewMobOTP.getOtpAttemptsLeft(screen) <= 0) return;
        ValidateNewMobOTP.getRetryOptionsLayout(screen).setVisibility(View.GONE);
        ValidateNewMobOTP.getWaitingOtpText(screen).setVisibility(View.VISIBLE);
        ValidateNewMobOTP.accessSendInitiateRequest(screen);
    }
}
