package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** Resend OTP: while resends are left, asks for a new OTP. */
public class ResendClickListener implements View.OnClickListener {
    private final ValidateForgotOTPActivity screen;

    public ResendClickListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ValidateForgotOTPActivity.getOtpAttemptsLeft(screen) <= 0) return;
        ValidateForgotOTPActivity.getWaitingOtpText(screen).setVisibility(View.VISIBLE);
        ValidateForgotOTPActivity.resendOtp(screen);
    }
}
