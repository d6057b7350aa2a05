package app.core.base.listeners;

import android.view.KeyEvent;
import android.view.View;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Delete in an empty OTP box goes back to the previous box.
 */
public class AltNumOtpKeyListener implements View.OnKeyListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumOtpKeyListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(view, keyCode, event, ValidateAltNumOTPScreen.getOtpEdit1(screen),
                ValidateAltNumOTPScreen.getOtpEdit2(screen), ValidateAltNumOTPScreen.getOtpEdit3(screen),
                ValidateAltNumOTPScreen.getOtpEdit4(screen), ValidateAltNumOTPScreen.getOtpEdit5(screen),
                ValidateAltNumOTPScreen.getOtpEdit6(screen));
    }
}
