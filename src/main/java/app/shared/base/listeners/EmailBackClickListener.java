package app.shared.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterEmailScreen;

/**
 * Back arrow: leaves without an address.
 */
public class EmailBackClickListener implements View.OnClickListener {
    private final EnterEmailScreen screen;

    public EmailBackClickListener(EnterEmailScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
