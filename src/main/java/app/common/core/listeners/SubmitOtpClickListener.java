package app.common.core.listeners;

import android.view.View;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Submit: a whole OTP is checked, with a wait dialog. */
public class SubmitOtpClickListener implements View.OnClickListener {
    private final CommonValidateOTP screen;

    public SubmitOtpClickListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.otpRequestInProgress) return;
        String otp = OtpEntry.wholeOtp(screen, screen.completeOtpEdit);
        if (otp == null) return;
        AppUtils.hideKeyboard(screen);
        screen.successDialog = OtpEntry.showWait(screen);
        screen.submitOtp(otp);
    }
}
