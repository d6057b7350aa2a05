package app.core.base.listeners;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end
 * the retry options show (or the notice that none are left).
 */
public class AltNumOtpCountDownTimer extends CountDownTimerBase {
    private final ValidateAltNumOTPScreen screen;

    public AltNumOtpCountDownTimer(ValidateAltNumOTPScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(ValidateAltNumOTPScreen.getTimerSeekBar(screen), ValidateAltNumOTPScreen.getOtpTimerTxt(screen), millisUntilFinished);
    }

    @Override
    public void onFinish() {
        showTimeUp(ValidateAltNumOTPScreen.getTimerSeekBar(screen), ValidateAltNumOTPScreen.getOtpTimerTxt(screen));
        ValidateAltNumOTPScreen.getWaitingOtpTxt(screen).setVisibility(View.INVISIBLE);
        ValidateAltNumOTPScreen.getDidntReceiveOtpTxt(screen).setVisibility(View.VISIBLE);
        ValidateAltNumOTPScreen.getRetryOptionsContainer(screen).setVisibility(View.VISIBLE);
        ValidateAltNumOTPScreen.callShowRetryExhausted(screen);
    }
}
