package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * Back arrow: leaves the screen.
 */
public class AadhaarBackClickListener implements View.OnClickListener {
    private final EnterAadharScreen screen;

    public AadhaarBackClickListener(EnterAadharScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.finish();
    }
}
