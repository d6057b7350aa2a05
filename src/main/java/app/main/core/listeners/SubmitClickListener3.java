package app.main.core.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.util.AppUtils;
import in.gov.norbelix.negd.g2c.R;
import widgets.dialog.loading.LoadingDialog;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Submit: sends a six-digit OTP once, with a wait dialog.
 */
public class SubmitClickListener3 implements View.OnClickListener {
    private final ValidateAadhaarOTP activity;

    public SubmitClickListener3(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ValidateAadhaarOTP.isSubmitting(activity)) return;
        String otp = ValidateAadhaarOTP.getOtpCompleteField(activity).getText().toString().trim();
        if (!otp.matches("[0-9]{6}")) {
            Toast.makeText(activity, activity.getString(R.string.invalid_otp), Toast.LENGTH_LONG).show();
            return;
        }
        AppUtils.hideKeyboard(activity);
        LoadingDialog dialog = new LoadingDialog(activity);
        ValidateAadhaarOTP.setLoadingDialog(activity, dialog).show();
        ValidateAadhaarOTP.submitOtp(activity, otp);
    }
}
