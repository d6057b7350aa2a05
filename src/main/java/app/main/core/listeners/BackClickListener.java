package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Back arrow of the OTP screen: leaves it.
 */
public class BackClickListener implements View.OnClickListener {
    private final ValidateAadhaarOTP activity;

    public BackClickListener(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
