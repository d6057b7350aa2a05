package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.InitiateLoginWithOTP;

/** Clears the mobile number field. */
public class ClearClickListener implements View.OnClickListener {
    private final InitiateLoginWithOTP screen;

    public ClearClickListener(InitiateLoginWithOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        InitiateLoginWithOTP.getMobileInput(screen).setText("");
    }
}
