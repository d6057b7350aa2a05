package app.core.common.listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Box 1 of the OTP: a digit opens the next box, and the six boxes together fill the OTP field. */
public class OtpEdit1Watcher extends AfterTextWatcher {
    private final ValidateNewMobOTP screen;
    private final int index;

    public OtpEdit1Watcher(ValidateNewMobOTP screen) {
        this(screen, 0);
    }

    OtpEdit1Watcher(ValidateNewMobOTP screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        OtpEntry.onDigit(s, index, ValidateNewMobOTP.getCompleteOtpEdit(screen),
                ValidateNewMobOTP.getOtpEdit1(screen), ValidateNewMobOTP.getOtpEdit2(screen),
                ValidateNewMobOTP.getOtpEdit3(screen), ValidateNewMobOTP.getOtpEdit4(screen),
                        ValidateNewMobOTP.getOtpEdit5(screen), ValidateNewMobOTP.getOtpEdit6(screen));
    }
}
