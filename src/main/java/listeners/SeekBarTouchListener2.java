package listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** The wait bar only shows the time; touches do not move it. */
public class SeekBarTouchListener2 implements View.OnTouchListener {
    private final AltMobileOTPActivity screen;

    public SeekBarTouchListener2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
