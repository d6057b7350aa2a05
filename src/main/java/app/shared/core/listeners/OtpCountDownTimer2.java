package app.shared.core.listeners;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end the retry
 * options show (or the notice that none are left).
 */
public class OtpCountDownTimer2 extends CountDownTimerBase {
    private final ValidateForgotmpinOTP screen;

    public OtpCountDownTimer2(ValidateForgotmpinOTP screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        showTimeUp(screen.otpSeekbar, screen.otpTimerTxt);
        OtpEntry.showTimeUp(screen.waitingOtpTxt, screen.didntRecvdOtpTxt, screen.retryOptionsContainer);
        screen.showRetryExhausted();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(screen.otpSeekbar, screen.otpTimerTxt, millisUntilFinished);
    }
}
