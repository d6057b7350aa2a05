package app.main.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** The OTP wait bar only shows time; touches on it are used up. */
public class AlterMobileProgressTouchListener implements View.OnTouchListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileProgressTouchListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
