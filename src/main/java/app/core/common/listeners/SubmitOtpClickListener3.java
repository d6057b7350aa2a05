package app.core.common.listeners;

import android.view.View;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Submit: a whole OTP is checked, with a wait dialog. */
public class SubmitOtpClickListener3 implements View.OnClickListener {
    private final ValidateNewMobOTP screen;

    public SubmitOtpClickListener3(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ValidateNewMobOTP.isOtpInProgress(screen)) return;
        String otp = OtpEntry.wholeOtp(screen, ValidateNewMobOTP.getCompleteOtpEdit(screen));
        if (otp == null) return;
        AppUtils.hideKeyboard(screen);
        ValidateNewMobOTP.setDialog(screen, OtpEntry.showWait(screen));
        ValidateNewMobOTP.accessSendOtpVerification(screen, otp);
    }
}
