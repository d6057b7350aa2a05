package app.shared.core.listeners;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Close icon of the login sheet: hides it.
 */
public class ClosePopupClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;
    private final BottomSheetBehavior behavior;

    public ClosePopupClickListener(InfoHomeScreen screen, BottomSheetBehavior behavior) {
        this.screen = screen;
        this.behavior = behavior;
    }

    @Override
    public void onClick(View view) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
