package app.core.common.handlers;

import java.util.Locale;

import app.shared.core.util.CountDownTimerBase;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** The wait for the Torvolin OTP: the bar fills second by second and the time left counts down. */
public class OtpTimer extends CountDownTimerBase {
    private final TorvolinValidateOTPScreen screen;
    private final long millisInFuture;

    public OtpTimer(TorvolinValidateOTPScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        TorvolinValidateOTPScreen.getOtpSeekBar(screen).setProgress((int) ((millisInFuture - millisUntilFinished) / 1000));
        TorvolinValidateOTPScreen.getTimerText(screen).setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
    }

    @Override
    public void onFinish() {
        TorvolinValidateOTPScreen.getOtpSeekBar(screen).setProgress(TorvolinValidateOTPScreen.getOtpSeekBar(screen).getMax());
        TorvolinValidateOTPScreen.getTimerText(screen).setText("00:00");
    }
}
