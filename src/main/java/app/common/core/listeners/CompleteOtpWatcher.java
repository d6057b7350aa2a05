package app.common.core.listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AadhaarInput;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Submit turns on once the six-digit OTP is in. */
public class CompleteOtpWatcher extends AfterTextWatcher {
    private final CommonValidateOTP screen;

    public CompleteOtpWatcher(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AadhaarInput.setNextEnabled(screen.submitOtpButton, screen.nextImage, screen.nextText, OtpEntry.isWhole(s));
    }
}
