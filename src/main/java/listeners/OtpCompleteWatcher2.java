package listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AadhaarInput;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Submit turns on once the six-digit OTP is in. */
public class OtpCompleteWatcher2 extends AfterTextWatcher {
    private final AltMobileOTPActivity screen;

    public OtpCompleteWatcher2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AadhaarInput.setNextEnabled(screen.submitOtpBtn, screen.nextImg, screen.nextTxt, OtpEntry.isWhole(s));
    }
}
