package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Back arrow: leaves without verifying.
 */
public class AltNumBackClickListener implements View.OnClickListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumBackClickListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
