package app.shared.core.listeners;

import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/**
 * Reply to "call me": the call comes (one call fewer left) and the wait starts again; otherwise the server's
 * message shows.
 */
public class IvrOtpResponseListener3 implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateForgotmpinOTP screen;

    public IvrOtpResponseListener3(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.countDownTimer,
                screen.retryOptionsContainer)) {
            OtpEntry.showAttemptsLeft(screen.ivrCountTxt, --screen.ivrAttemptsLeft);
            if (screen.ivrAttemptsLeft <= 0) {
                screen.disableCallMe();
                screen.showRetryExhausted();
            }
        }
    }
}
