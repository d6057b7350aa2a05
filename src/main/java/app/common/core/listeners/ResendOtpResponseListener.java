package app.common.core.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/**
 * Reply to "resend OTP": a new OTP comes (one resend fewer left) and the wait starts again; otherwise the
 * server's message shows.
 */
public class ResendOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateOTPNewActivity screen;

    public ResendOtpResponseListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.countDownTimer, null)) {
            OtpEntry.showAttemptsLeft(screen.otpCountText, --screen.otpAttemptsLeft);
            if (screen.otpAttemptsLeft <= 0) screen.disableResendOptions();
        }
    }
}
