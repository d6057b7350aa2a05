package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Call me: while calls are left, asks for the OTP by a call. */
public class CallMeClickListener implements View.OnClickListener {
    private final CommonValidateOTP screen;

    public CallMeClickListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.ivrAttemptsLeft <= 0) return;
        screen.retryOptionsContainer.setVisibility(View.GONE);
        screen.waitingOtpText.setVisibility(View.VISIBLE);
        screen.requestIvrOtp();
    }
}
