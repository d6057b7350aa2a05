package app.core.common.listeners;

import android.view.KeyEvent;
import android.view.View;

import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Delete in an empty OTP box goes back to the previous box. */
public class OtpKeyListener4 implements View.OnKeyListener {
    private final ValidateNewMobOTP screen;

    public OtpKeyListener4(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(v, keyCode, event, ValidateNewMobOTP.getOtpEdit1(screen),
                ValidateNewMobOTP.getOtpEdit2(screen),
                ValidateNewMobOTP.getOtpEdit3(screen), ValidateNewMobOTP.getOtpEdit4(screen),
                        ValidateNewMobOTP.getOtpEdit5(screen), ValidateNewMobOTP.getOtpEdit6(screen));
    }
}
