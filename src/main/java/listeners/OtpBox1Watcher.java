package listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Box 1 of the OTP: a digit opens the next box, and the six boxes together fill the OTP field. */
public class OtpBox1Watcher extends AfterTextWatcher {
    private final AltMobileOTPActivity screen;
    private final int index;

    public OtpBox1Watcher(AltMobileOTPActivity screen) {
        this(screen, 0);
    }

    OtpBox1Watcher(AltMobileOTPActivity screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        OtpEntry.onDigit(s, index, screen.otpEditComplete, screen.otpBox1, screen.otpBox2, screen.otpBox3,
                screen.otpBox4,
                screen.otpBox5, screen.otpBox6);
    }
}
