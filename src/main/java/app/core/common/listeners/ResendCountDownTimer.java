package app.core.common.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end the retry
 * options show (or the notice that none are left).
 */
public class ResendCountDownTimer extends CountDownTimerBase {
    private final ValidateNewMobOTP screen;

    public ResendCountDownTimer(ValidateNewMobOTP screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        showTimeUp(ValidateNewMobOTP.getOtpSeekBar(screen), ValidateNewMobOTP.getOtpTimerText(screen));
        OtpEntry.showTimeUp(ValidateNewMobOTP.getWaitingOtpText(screen),
                ValidateNewMobOTP.getDidntReceiveOtpText(screen),
                ValidateNewMobOTP.getRetryOptionsLayout(screen));
        ValidateNewMobOTP.accessShowRetryExhausted(screen);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(ValidateNewMobOTP.getOtpSeekBar(screen), ValidateNewMobOTP.getOtpTimerText(screen),
                millisUntilFinished);
    }
}
