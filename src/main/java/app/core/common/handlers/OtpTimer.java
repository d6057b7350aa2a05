package app.core.common.handlers;

import app.shared.core.util.CountDownTimerBase;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** The wait for the Torvolin OTP: the bar fills second by second and the time left counts down. */
public class OtpTimer extends CountDownTimerBase {
    private final TorvolinValidateOTPScreen screen;

    public OtpTimer(TorvolinValidateOTPScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(TorvolinValidateOTPScreen.getOtpSeekBar(screen), TorvolinValidateOTPScreen.getTimerText(screen), millisUntilFinished);
    }

    @Override
    public void onFinish() {
        showTimeUp(TorvolinValidateOTPScreen.getOtpSeekBar(screen), TorvolinValidateOTPScreen.getTimerText(screen));
    }
}
