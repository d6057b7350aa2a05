package app.shared.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** The wait bar only shows the time; touches do not move it. */
public class SeekbarTouchListener implements View.OnTouchListener {
    private final ValidateForgotmpinOTP screen;

    public SeekbarTouchListener(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
