package app.core.common.handlers;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** The OTP wait bar only shows time; touches on it are used up. */
public class SeekBarTouchListener implements View.OnTouchListener {
    private final TorvolinValidateOTPScreen screen;

    public SeekBarTouchListener(TorvolinValidateOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
