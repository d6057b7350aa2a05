package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ForgotMPINScreen;

/** Clears the mobile number field. */
public class ClearImageClickListener implements View.OnClickListener {
    private final ForgotMPINScreen screen;

    public ClearImageClickListener(ForgotMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.mobileInput.setText("");
    }
}
