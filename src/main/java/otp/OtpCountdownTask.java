package otp;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;

/**
 * Checks the OTP count down once a second: when it has ended, the IVR ("call me") option shows;
 * until then it checks again.
 */
public final class OtpCountdownTask implements Runnable {
    private final CommonValidateOtpActivity activity;

    public OtpCountdownTask(CommonValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        if (!activity.binding.timerView.isTimerRunning()) {
            activity.binding.ivrButtonTV.setVisibility(View.VISIBLE);
        } else if (activity.handler != null) {
            activity.handler.postDelayed(this, 1000);
        }
    }
}
