package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Call me: while calls are left, asks for the OTP by a call. */
public class CallMeClickListener2 implements View.OnClickListener {
    private final ValidateForgotmpinOTP screen;

    public CallMeClickListener2(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.ivrAttemptsLeft <= 0) return;
        screen.retryOptionsContainer.setVisibility(View.GONE);
        screen.waitingOtpTxt.setVisibility(View.VISIBLE);
        screen.requestIvrOtp();
    }
}
