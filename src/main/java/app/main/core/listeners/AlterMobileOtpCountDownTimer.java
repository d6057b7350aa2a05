package app.main.core.listeners;

import android.view.View;

import java.util.Locale;

import app.shared.core.util.CountDownTimerBase;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/**
 * The wait for the recovery OTP: the bar fills and the time left counts down; at the end the
 * resend (and, for a mobile number, call-me) options show while attempts are left.
 */
public class AlterMobileOtpCountDownTimer extends CountDownTimerBase {
    private final AlterMobileRecoveryActivity activity;
    private final long millisInFuture;

    public AlterMobileOtpCountDownTimer(AlterMobileRecoveryActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        AlterMobileRecoveryActivity.getProgressBar(activity).setProgress((int) ((millisInFuture - millisUntilFinished) / 1000));
        AlterMobileRecoveryActivity.getOtpTimerText(activity).setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
    }

    @Override
    public void onFinish() {
        AlterMobileRecoveryActivity.getProgressBar(activity).setProgress(AlterMobileRecoveryActivity.getProgressBar(activity).getMax());
        AlterMobileRecoveryActivity.getOtpTimerText(activity).setText("00:00");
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
