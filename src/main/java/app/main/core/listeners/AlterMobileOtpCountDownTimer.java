package app.main.core.listeners;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/**
 * The wait for the recovery OTP: the bar fills and the time left counts down; at the end the
 * resend (and, for a mobile number, call-me) options show while attempts are left.
 */
public class AlterMobileOtpCountDownTimer extends CountDownTimerBase {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileOtpCountDownTimer(AlterMobileRecoveryActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(AlterMobileRecoveryActivity.getProgressBar(activity), AlterMobileRecoveryActivity.getOtpTimerText(activity), millisUntilFinished);
    }

    @Override
    public void onFinish() {
        showTimeUp(AlterMobileRecoveryActivity.getProgressBar(activity), AlterMobileRecoveryActivity.getOtpTimerText(activity));
        AlterMobileRecoveryActivity.getWaitingOtpText(activity).setVisibility(View.GONE);
        AlterMobileRecoveryActivity.setWaitingOtp(activity, false);
        if (AlterMobileRecoveryActivity.getOtpAttemptsLeft(activity) > 0) {
            AlterMobileRecoveryActivity.callShowResendOption(activity);
        } else {
            AlterMobileRecoveryActivity.callDisableResendOption(activity);
        }
        if (AlterMobileRecoveryActivity.getIvrAttemptsLeft(activity) > 0) {
            AlterMobileRecoveryActivity.callShowIvrOptions(activity);
        } else {
            AlterMobileRecoveryActivity.callDisableIvrOptions(activity);
        }
        AlterMobileRecoveryActivity.callHideOptionsIfExhausted(activity);
    }
}
