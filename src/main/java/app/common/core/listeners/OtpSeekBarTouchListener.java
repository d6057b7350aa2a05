package app.common.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.CommonValidateOTP;

/** The wait bar only shows the time; touches do not move it. */
public class OtpSeekBarTouchListener implements View.OnTouchListener {
    private final CommonValidateOTP screen;

    public OtpSeekBarTouchListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
