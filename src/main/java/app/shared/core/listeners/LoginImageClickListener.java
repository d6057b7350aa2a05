package app.shared.core.listeners;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Login icon: shows the login sheet, or hides it when it shows.
 */
public class LoginImageClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;
    private final BottomSheetBehavior behavior;

    public LoginImageClickListener(InfoHomeScreen screen, BottomSheetBehavior behavior) {
        this.screen = screen;
        this.behavior = behavior;
    }

    @Override
    public void onClick(View view) {
        behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_HIDDEN
                ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
    }
}
