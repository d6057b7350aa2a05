package app.shared.core.listeners;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * The login sheet: its arrow points down while it is open and up while it is closed.
 */
public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final InfoHomeScreen screen;

    public BottomSheetCallback(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            screen.arrowImage.setImageResource(R.drawable.arrow_down);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            screen.arrowImage.setImageResource(R.drawable.arrow_up);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
