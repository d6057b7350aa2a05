package app.common.core.listeners;

import android.view.KeyEvent;
import android.view.View;

import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.CommonValidateOTP;

/** Delete in an empty OTP box goes back to the previous box. */
public class OtpKeyListener implements View.OnKeyListener {
    private final CommonValidateOTP screen;

    public OtpKeyListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(v, keyCode, event, screen.otpEdit1, screen.otpEdit2, screen.otpEdit3,
                screen.otpEdit4, screen.otpEdit5, screen.otpEdit6);
    }
}
