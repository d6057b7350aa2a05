package app.common.core.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateOTPNewActivity;

/**
 * Reply to "call me": the call comes (one call fewer left) and the wait starts again; otherwise the server's
 * message shows.
 */
public class IvrOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateOTPNewActivity screen;

    public IvrOtpResponseListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.countDownTimer, null)) {
            OtpEntry.showAttemptsLeft(screen.ivrCountText, --screen.ivrAttemptsLeft);
            if (screen.ivrAttemptsLeft <= 0) screen.disableIvrOptions();
        }
    }
}
