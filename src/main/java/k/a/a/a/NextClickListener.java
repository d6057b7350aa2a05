package k.a.a.a;

import android.view.View;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** Next: a whole OTP is checked, with a wait dialog. */
public class NextClickListener implements View.OnClickListener {
    private final ValidateForgotOTPActivity screen;

    public NextClickListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (ValidateForgotOTPActivity.isLoading(screen)) return;
        String otp = OtpEntry.wholeOtp(screen, ValidateForgotOTPActivity.getOtpEditText(screen));
        if (otp == null) return;
        AppUtils.hideKeyboard(screen);
        ValidateForgotOTPActivity.setLoadingDialog(screen, new LoadingDialog(screen)).show();
        ValidateForgotOTPActivity.verifyOtp(screen, otp);
    }
}
