package app.core.base.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.util.AppUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Submit: sends a six-digit OTP once, with a wait dialog.
 */
public class AltNumSubmitClickListener implements View.OnClickListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumSubmitClickListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (ValidateAltNumOTPScreen.getIsSubmitting(screen)) return;
        String otp = ValidateAltNumOTPScreen.getOtpEditComplete(screen).getText().toString().trim();
        if (!otp.matches("[0-9]{6}")) {
            Toast.makeText(screen, screen.getString(R.string.invalid_otp), Toast.LENGTH_LONG).show();
            return;
        }
        AppUtils.hideKeyboard(screen);
        SweetAlertDialog dialog = new SweetAlertDialog(screen, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(screen.getString(R.string.loading));
        dialog.setCancelable(false);
        ValidateAltNumOTPScreen.setDialogBuilder(screen, dialog).show();
        ValidateAltNumOTPScreen.callVerifyOtp(screen, otp);
    }
}
