package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** Call me: while calls are left, asks for the OTP by a call. */
public class IvrClickListener implements View.OnClickListener {
    private final ValidateForgotOTPActivity screen;

    public IvrClickListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ValidateForgotOTPActivity.getIvrAttemptsLeft(screen) <= 0) return;
        ValidateForgotOTPActivity.getWaitingOtpText(screen).setVisibility(View.VISIBLE);
        ValidateForgotOTPActivity.requestIvrOtp(screen);
    }
}
