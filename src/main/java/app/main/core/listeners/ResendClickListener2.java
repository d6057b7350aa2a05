package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Second retry row: asks for a new OTP for the number as well (the screen offers no other way to get one).
 */
public class ResendClickListener2 implements View.OnClickListener {
    private final ValidateAadhaarOTP activity;

    public ResendClickListener2(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!view.isEnabled()) return;
        ValidateAadhaarOTP.getRetryOptionsContainer(activity).setVisibility(View.GONE);
        ValidateAadhaarOTP.getWaitingOtpText(activity).setVisibility(View.VISIBLE);
        ValidateAadhaarOTP.resendOtp(activity);
    }
}
