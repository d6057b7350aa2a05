package listeners;

import android.view.View;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Submit: a whole OTP is checked, with a wait dialog. */
public class SubmitOtpClickListener2 implements View.OnClickListener {
    private final AltMobileOTPActivity screen;

    public SubmitOtpClickListener2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.verifying) return;
        String otp = OtpEntry.wholeOtp(screen, screen.otpEditComplete);
        if (otp == null) return;
        AppUtils.hideKeyboard(screen);
        screen.dialog = OtpEntry.showWait(screen);
        screen.submitOtp(otp);
    }
}
