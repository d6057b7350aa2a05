package app.shared.core.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Submit: a whole OTP is checked, with a wait dialog. */
public class SubmitOtpClickListener implements View.OnClickListener {
    private final ValidateForgotmpinOTP screen;

    public SubmitOtpClickListener(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.otpSubmitted) return;
        String otp = OtpEntry.wholeOtp(screen, screen.otpEditComplete);
        if (otp == null) return;
        AppUtils.hideKeyboard(screen);
        screen.dialog = OtpEntry.showWait(screen);
        screen.verifyOtp(otp);
    }
}
