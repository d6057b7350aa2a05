package app.common.core.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.CommonValidateOTP;

/**
 * Reply to "resend OTP": a new OTP comes (one resend fewer left) and the wait starts again; otherwise the
 * server's message shows.
 */
public class InitAadhaarListener implements ApiRequestTask.ApiCallCompletionListener {
    private final CommonValidateOTP screen;

    public InitAadhaarListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.countDownTimer,
                screen.retryOptionsContainer)) {
            screen.attemptsLeft = screen.initialAttempts--;
            OtpEntry.showAttemptsLeft(screen.otpCountText, screen.attemptsLeft);
            if (screen.attemptsLeft <= 0) screen.disableResendOptions();
        }
        screen.showAttemptsExhausted();
    }
}
