package app.core.common.handlers;

import android.view.View;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** Next: sends the OTP entered, with a wait dialog. */
public class NextClickListener implements View.OnClickListener {
    private final TorvolinValidateOTPScreen screen;

    public NextClickListener(TorvolinValidateOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String otp = TorvolinValidateOTPScreen.getOtpEditText(screen).getText().toString().trim();
        if (otp.length() != 6) return;
        AppUtils.hideKeyboard(screen);
        LoadingDialog dialog = new LoadingDialog(screen);
        TorvolinValidateOTPScreen.setOtpListener(screen, dialog);
        dialog.show();
        TorvolinValidateOTPScreen.submitOtp(screen, otp);
    }
}
