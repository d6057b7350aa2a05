package app.main.core.listeners;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

import java.util.Locale;

/**
 * The wait for the OTP: the seek bar fills second by second and the time left counts down; at the
 * end the retry options show.
 */
public class OtpTimerCallback extends CountDownTimerBase {
    private final ValidateAadhaarOTP activity;
    private final long millisInFuture;

    public OtpTimerCallback(ValidateAadhaarOTP activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        ValidateAadhaarOTP.getOtpSeekBar(activity).setProgress((int) ((millisInFuture - millisUntilFinished) / 1000));
        ValidateAadhaarOTP.getTimerText(activity).setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
    }

    @Override
    public void onFinish() {
        ValidateAadhaarOTP.getOtpSeekBar(activity).setProgress(ValidateAadhaarOTP.getOtpSeekBar(activity).getMax());
        ValidateAadhaarOTP.getTimerText(activity).setText("00:00");
        ValidateAadhaarOTP.getWaitingOtpText(activity).setVisibility(View.INVISIBLE);
        ValidateAadhaarOTP.getDidntReceiveText(activity).setVisibility(View.VISIBLE);
        ValidateAadhaarOTP.getRetryOptionsContainer(activity).setVisibility(View.VISIBLE);
    }
}
