package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Call me: while calls are left, asks for the OTP by a call. */
public class CallMeClickListener4 implements View.OnClickListener {
    private final ValidateNewMobOTP screen;

    public CallMeClickListener4(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ValidateNewMobOTP.getIvrAttemptsLeft(screen) <= 0) return;
        ValidateNewMobOTP.getRetryOptionsLayout(screen).setVisibility(View.GONE);
        ValidateNewMobOTP.getWaitingOtpText(screen).setVisibility(View.VISIBLE);
        ValidateNewMobOTP.accessSendIvrRequest(screen);
    }
}
