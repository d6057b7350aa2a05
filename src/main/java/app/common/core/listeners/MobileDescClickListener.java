package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** The number the OTP went to: back, to change it. */
public class MobileDescClickListener implements View.OnClickListener {
    private final ValidateOTPNewActivity screen;

    public MobileDescClickListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
