package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** The Next text: as the Next button. */
public class NextTextClickListener implements View.OnClickListener {
    private final ChangeMPINScreen screen;

    public NextTextClickListener(ChangeMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        ChangeMPINScreen.getChangeMpinNextBtn(screen).performClick();
    }
}
