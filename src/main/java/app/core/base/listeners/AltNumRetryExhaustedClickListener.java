package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * The "no attempts left" notice: leaves without verifying.
 */
public class AltNumRetryExhaustedClickListener implements View.OnClickListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumRetryExhaustedClickListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
