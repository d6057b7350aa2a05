package app.main.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * The OTP wait bar only shows time; touches on it are used up.
 */
public class SeekBarTouchListener implements View.OnTouchListener {
    private final ValidateAadhaarOTP activity;

    public SeekBarTouchListener(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
