package app.common.core.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.CommonValidateOTP;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end the retry
 * options show (or the notice that none are left).
 */
public class OtpCountDownTimer extends CountDownTimerBase {
    private final CommonValidateOTP screen;

    public OtpCountDownTimer(CommonValidateOTP screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        showTimeUp(screen.otpSeekBar, screen.otpTimerText);
        OtpEntry.showTimeUp(screen.waitingOtpText, screen.didntReceiveOtpText, screen.retryOptionsContainer);
        screen.showAttemptsExhausted();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(screen.otpSeekBar, screen.otpTimerText, millisUntilFinished);
    }
}
