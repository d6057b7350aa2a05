package app.common.core.listeners;

import android.view.View;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** Next: a whole OTP is checked, with a wait dialog. */
public class NextButtonClickListener implements View.OnClickListener {
    private final ValidateOTPNewActivity screen;

    public NextButtonClickListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.requestInProgress) return;
        String otp = OtpEntry.wholeOtp(screen, screen.otpEditText);
        if (otp == null) return;
        AppUtils.hideKeyboard(screen);
        screen.otpClient = new LoadingDialog(screen);
        screen.otpClient.show();
        screen.verifyOtp(otp);
    }
}
