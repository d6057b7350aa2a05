package k.a.a.a;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** The wait bar only shows the time; touches do not move it. */
public class OtpTouchListener implements View.OnTouchListener {
    private final ValidateForgotOTPActivity screen;

    public OtpTouchListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
