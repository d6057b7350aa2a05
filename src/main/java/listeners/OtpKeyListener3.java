package listeners;

import android.view.KeyEvent;
import android.view.View;

import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Delete in an empty OTP box goes back to the previous box. */
public class OtpKeyListener3 implements View.OnKeyListener {
    private final AltMobileOTPActivity screen;

    public OtpKeyListener3(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return AadhaarInput.backOnDelete(v, keyCode, event, screen.otpBox1, screen.otpBox2, screen.otpBox3,
                screen.otpBox4,
                screen.otpBox5, screen.otpBox6);
    }
}
