package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * The verification option row: the number is verified by an OTP to the Aadhaar holder's registered mobile (the
 * only way offered here), so choosing it marks the option and moves on to the number.
 */
public class AadhaarBiometricClickListener implements View.OnClickListener {
    private final EnterAadharScreen screen;

    public AadhaarBiometricClickListener(EnterAadharScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(true);
        EnterAadharScreen.getAadhaarOne(screen).requestFocus();
    }
}
