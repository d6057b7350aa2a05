package app.core.base.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * The OTP wait bar only shows time; touches on it are used up.
 */
public class AltNumSeekBarTouchListener implements View.OnTouchListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumSeekBarTouchListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
