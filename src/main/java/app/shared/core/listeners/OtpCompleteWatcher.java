package app.shared.core.listeners;

import android.text.Editable;

import app.shared.core.util.AadhaarInput;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Submit turns on once the six-digit OTP is in. */
public class OtpCompleteWatcher extends AfterTextWatcher {
    private final ValidateForgotmpinOTP screen;

    public OtpCompleteWatcher(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AadhaarInput.setNextEnabled(screen.submitOtpBtn, screen.nextImg, screen.nextTxt, OtpEntry.isWhole(s));
    }
}
