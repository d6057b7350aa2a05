package app.shared.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Touching the name shows its cursor (hidden while a picker was used).
 */
public class NameTouchListener implements View.OnTouchListener {
    private final RegisterProfileDetail activity;

    public NameTouchListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.nameField.setCursorVisible(true);
        return false;
    }
}
