package app.shared.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Touching the address shows its cursor (hidden while a picker was used).
 */
public class AddressTouchListener implements View.OnTouchListener {
    private final RegisterProfileDetail activity;

    public AddressTouchListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.addressField.setCursorVisible(true);
        return false;
    }
}
