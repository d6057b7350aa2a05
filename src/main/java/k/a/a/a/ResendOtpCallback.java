package k.a.a.a;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/**
 * Reply to "resend OTP": a new OTP comes (one resend fewer left) and the wait starts again; otherwise the
 * server's message shows.
 */
public class ResendOtpCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateForgotOTPActivity screen;

    public ResendOtpCallback(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response),
                ValidateForgotOTPActivity.getCountDownTimer(screen), null)) {
            int left = ValidateForgotOTPActivity.setOtpAttemptsLeft(screen,
                    ValidateForgotOTPActivity.getOtpAttemptsLeft(screen) - 1);
            OtpEntry.showAttemptsLeft(ValidateForgotOTPActivity.getOtpCountText(screen), left);
            if (left <= 0) ValidateForgotOTPActivity.disableResendButton(screen);
        }
    }
}
