package app.main.core.listeners;

import android.view.KeyEvent;
import android.view.View;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Delete in an empty OTP box goes back to the previous box.
 */
public class OtpKeyListener implements View.OnKeyListener {
    private final ValidateAadhaarOTP activity;

    public OtpKeyListener(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(view, keyCode, event, ValidateAadhaarOTP.getOtpField1(activity),
                ValidateAadhaarOTP.getOtpField2(activity), ValidateAadhaarOTP.getOtpField3(activity),
                ValidateAadhaarOTP.getOtpField4(activity), ValidateAadhaarOTP.getOtpField5(activity),
                ValidateAadhaarOTP.getOtpField6(activity));
    }
}
