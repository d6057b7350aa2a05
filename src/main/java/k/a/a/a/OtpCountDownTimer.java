package k.a.a.a;

import android.view.View;

import app.shared.core.util.CountDownTimerBase;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/**
 * The wait for the OTP: the bar fills second by second and the time left counts down; at the end the options
 * left to get another OTP show.
 */
public class OtpCountDownTimer extends CountDownTimerBase {
    private final ValidateForgotOTPActivity screen;

    public OtpCountDownTimer(ValidateForgotOTPActivity screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        showTimeUp(ValidateForgotOTPActivity.getProgressBar(screen), ValidateForgotOTPActivity.getOtpTimerText(screen));
        ValidateForgotOTPActivity.getWaitingOtpText(screen).setVisibility(View.INVISIBLE);
        ValidateForgotOTPActivity.showResend(screen);
        ValidateForgotOTPActivity.showIvr(screen);
        ValidateForgotOTPActivity.updateRetry(screen);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showTimeLeft(ValidateForgotOTPActivity.getProgressBar(screen),
                ValidateForgotOTPActivity.getOtpTimerText(screen), millisUntilFinished);
    }
}
