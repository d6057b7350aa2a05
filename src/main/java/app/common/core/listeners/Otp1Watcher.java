package app.common.core.listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Box 1 of the OTP: a digit opens the next box, and the six boxes together fill the OTP field. */
public class Otp1Watcher extends AfterTextWatcher {
    private final CommonValidateOTP screen;
    private final int index;

    public Otp1Watcher(CommonValidateOTP screen) {
        this(screen, 0);
    }

    Otp1Watcher(CommonValidateOTP screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        OtpEntry.onDigit(s, index, screen.completeOtpEdit, screen.otpEdit1, screen.otpEdit2, screen.otpEdit3,
                screen.otpEdit4, screen.otpEdit5, screen.otpEdit6);
    }
}
