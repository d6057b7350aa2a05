package app.main.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * The OTP field: Submit turns on with six digits and off otherwise.
 */
public class OtpCompleteWatcher implements TextWatcher {
    private final ValidateAadhaarOTP activity;

    public OtpCompleteWatcher(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = s.toString().trim().matches("[0-9]{6}");
        AadhaarInput.setNextEnabled(ValidateAadhaarOTP.getSubmitButtonLayout(activity),
                ValidateAadhaarOTP.getNextImage(activity), ValidateAadhaarOTP.getNextText(activity), complete);
        if (complete) {
            ValidateAadhaarOTP.setOtpReceived(activity, true);
        }
    }
}
