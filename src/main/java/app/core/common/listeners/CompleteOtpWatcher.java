package app.core.common.listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AadhaarInput;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Submit turns on once the six-digit OTP is in. */
public class CompleteOtpWatcher extends AfterTextWatcher {
    private final ValidateNewMobOTP screen;

    public CompleteOtpWatcher(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AadhaarInput.setNextEnabled(ValidateNewMobOTP.getSubmitOtpLayout(screen),
                ValidateNewMobOTP.getNextImage(screen), ValidateNewMobOTP.getNextText(screen),
                OtpEntry.isWhole(s));
    }
}
