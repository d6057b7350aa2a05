package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

/**
 * Back arrow: leaves without a number.
 */
public class AlternateBackClickListener implements View.OnClickListener {
    private final EnterAlternatePhoneScreen screen;

    public AlternateBackClickListener(EnterAlternatePhoneScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
