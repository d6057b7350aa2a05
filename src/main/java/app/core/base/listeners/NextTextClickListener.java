package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.InitiateLoginWithOTP;

/** The Next text: as the Next button. */
public class NextTextClickListener implements View.OnClickListener {
    private final InitiateLoginWithOTP screen;

    public NextTextClickListener(InitiateLoginWithOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        InitiateLoginWithOTP.getEnterMobileNextButton(screen).performClick();
    }
}
