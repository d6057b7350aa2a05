package app.common.core.listeners;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end the options
 * left to get another OTP show (or the notice that none are left).
 */
public class ResendCountDownTimer extends CountDownTimerBase {
    private final ValidateOTPNewActivity screen;

    public ResendCountDownTimer(ValidateOTPNewActivity screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        showTimeUp(screen.progressBar, screen.otpTimerText);
        screen.waitingOtpText.setVisibility(View.INVISIBLE);
        screen.showResendOptions();
        screen.showIvrOptions();
        screen.hideOtpOptionsIfExhausted();
        if (screen.otpAttemptsLeft == 0 && screen.ivrAttemptsLeft == 0) {
            screen.attemptsExhaustedText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(screen.progressBar, screen.otpTimerText, millisUntilFinished);
    }
}
