package listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end the retry
 * options show (or the notice that none are left).
 */
public class OtpCountdownTimer extends CountDownTimerBase {
    private final AltMobileOTPActivity screen;

    public OtpCountdownTimer(AltMobileOTPActivity screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        showTimeUp(screen.otpSeekBar, screen.otpTimerTxt);
        OtpEntry.showTimeUp(screen.waitingOtpTxt, screen.didntReceiveOtpTxt, screen.retryOptionsContainer);
        screen.showRetryOptions();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(screen.otpSeekBar, screen.otpTimerTxt, millisUntilFinished);
    }
}
