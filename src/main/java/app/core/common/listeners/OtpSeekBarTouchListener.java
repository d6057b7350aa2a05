package app.core.common.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** The wait bar only shows the time; touches do not move it. */
public class OtpSeekBarTouchListener implements View.OnTouchListener {
    private final ValidateNewMobOTP screen;

    public OtpSeekBarTouchListener(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
