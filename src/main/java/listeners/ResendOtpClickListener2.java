package listeners;

import android.view.View;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Resend OTP: while resends are left, asks for a new OTP. */
public class ResendOtpClickListener2 implements View.OnClickListener {
    private final AltMobileOTPActivity screen;

    public ResendOtpClickListener2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.smsAttemptsLeft <= 0) return;
        screen.retryOptionsContainer.setVisibility(View.GONE);
        screen.waitingOtpTxt.setVisibility(View.VISIBLE);
        screen.requestOtp();
    }
}
