package app.main.core.listeners;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * The wait for the OTP: the seek bar fills second by second and the time left counts down; at the
 * end the retry options show.
 */
public class OtpTimerCallback extends CountDownTimerBase {
    private final ValidateAadhaarOTP activity;

    public OtpTimerCallback(ValidateAadhaarOTP activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(ValidateAadhaarOTP.getOtpSeekBar(activity), ValidateAadhaarOTP.getTimerText(activity), millisUntilFinished);
    }

    @Override
    public void onFinish() {
        showTimeUp(ValidateAadhaarOTP.getOtpSeekBar(activity), ValidateAadhaarOTP.getTimerText(activity));
        ValidateAadhaarOTP.getWaitingOtpText(activity).setVisibility(View.INVISIBLE);
        ValidateAadhaarOTP.getDidntReceiveText(activity).setVisibility(View.VISIBLE);
        ValidateAadhaarOTP.getRetryOptionsContainer(activity).setVisibility(View.VISIBLE);
    }
}
