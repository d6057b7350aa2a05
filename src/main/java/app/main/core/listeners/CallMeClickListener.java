package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * "Resend OTP" row: asks for a new OTP for the number.
 */
public class CallMeClickListener implements View.OnClickListener {
    private final ValidateAadhaarOTP activity;

    public CallMeClickListener(ValidateAadhaarOTP activity) {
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
