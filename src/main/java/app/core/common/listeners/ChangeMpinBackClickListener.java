package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ChangeMPINScreen;

/** Back arrow: as the back key. */
public class ChangeMpinBackClickListener implements View.OnClickListener {
    private final ChangeMPINScreen screen;

    public ChangeMpinBackClickListener(ChangeMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
