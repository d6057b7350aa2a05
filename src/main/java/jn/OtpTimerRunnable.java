package jn;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;

/**
 * Checks the OTP count down once a second: when it has ended, the "call me" (IVR) option shows;
 * until then it checks again.
 */
public final class OtpTimerRunnable implements Runnable {
    private final ValidateOtpActivity activity;

    public OtpTimerRunnable(ValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        if (!activity.binding.otpTimerView.isTimerRunning()) {
            activity.binding.callMeText.setVisibility(View.VISIBLE);
        } else if (activity.handler != null) {
            activity.handler.postDelayed(this, 1000);
        }
    }
}
