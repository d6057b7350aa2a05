package app.main.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Digit 2 of the manual OTP entry: a digit opens the next box, and the six boxes together fill the OTP field.
 */
public class OtpDigitWatcher2 implements TextWatcher {
    private final ValidateAadhaarOTP activity;

    public OtpDigitWatcher2(ValidateAadhaarOTP activity) {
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
        EditText next = ValidateAadhaarOTP.getOtpField3(activity);
        if (s.length() == 1 && next != null) {
            next.setEnabled(true);
            next.requestFocus();
        }
        String otp = AadhaarInput.joined(ValidateAadhaarOTP.getOtpField1(activity), ValidateAadhaarOTP.getOtpField2(activity),
                ValidateAadhaarOTP.getOtpField3(activity), ValidateAadhaarOTP.getOtpField4(activity),
                ValidateAadhaarOTP.getOtpField5(activity), ValidateAadhaarOTP.getOtpField6(activity));
        EditText complete = ValidateAadhaarOTP.getOtpCompleteField(activity);
        if (!complete.getText().toString().equals(otp)) {
            complete.setText(otp);
        }
    }
}
