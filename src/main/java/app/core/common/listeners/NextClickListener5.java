package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** The Next text: as the submit button. */
public class NextClickListener5 implements View.OnClickListener {
    private final ValidateNewMobOTP screen;

    public NextClickListener5(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        ValidateNewMobOTP.getSubmitOtpLayout(screen).performClick();
    }
}
