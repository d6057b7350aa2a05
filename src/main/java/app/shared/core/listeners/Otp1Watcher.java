package app.shared.core.listeners;

import android.text.Editable;

import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Box 1 of the OTP: a digit opens the next box, and the six boxes together fill the OTP field. */
public class Otp1Watcher extends AfterTextWatcher {
    private final ValidateForgotmpinOTP screen;
    private final int index;

    public Otp1Watcher(ValidateForgotmpinOTP screen) {
        this(screen, 0);
    }

    Otp1Watcher(ValidateForgotmpinOTP screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        OtpEntry.onDigit(s, index, screen.otpEditComplete, screen.otpEdit1, screen.otpEdit2, screen.otpEdit3,
                screen.otpEdit4, screen.otpEdit5, screen.otpEdit6);
    }
}
