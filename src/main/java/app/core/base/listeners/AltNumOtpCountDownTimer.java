package app.core.base.listeners;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

import java.util.Locale;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end
 * the retry options show (or the notice that none are left).
 */
public class AltNumOtpCountDownTimer extends CountDownTimerBase {
    private final ValidateAltNumOTPScreen screen;
    private final long millisInFuture;

    public AltNumOtpCountDownTimer(ValidateAltNumOTPScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        ValidateAltNumOTPScreen.getTimerSeekBar(screen).setProgress((int) ((millisInFuture - millisUntilFinished) / 1000));
        ValidateAltNumOTPScreen.getOtpTimerTxt(screen).setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
    }

    @Override
    public void onFinish() {
        ValidateAltNumOTPScreen.getTimerSeekBar(screen).setProgress(ValidateAltNumOTPScreen.getTimerSeekBar(screen).getMax());
        ValidateAltNumOTPScreen.getOtpTimerTxt(screen).setText("00:00");
        ValidateAltNumOTPScreen.getWaitingOtpTxt(screen).setVisibility(View.INVISIBLE);
        ValidateAltNumOTPScreen.getDidntReceiveOtpTxt(screen).setVisibility(View.VISIBLE);
        ValidateAltNumOTPScreen.getRetryOptionsContainer(screen).setVisibility(View.VISIBLE);
        ValidateAltNumOTPScreen.callShowRetryExhausted(screen);
    }
}
