package app.common.core.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.CommonValidateOTP;

/**
 * Reply to "call me": the call comes (one call fewer left) and the wait starts again; otherwise the server's
 * message shows.
 */
public class IvrOtpListener implements ApiRequestTask.ApiCallCompletionListener {
    private final CommonValidateOTP screen;

    public IvrOtpListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.countDownTimer,
                screen.retryOptionsContainer)) {
            OtpEntry.showAttemptsLeft(screen.ivrCountText, --screen.ivrAttemptsLeft);
            if (screen.ivrAttemptsLeft <= 0) screen.disableCallMeLayout();
        }
        screen.showAttemptsExhausted();
    }
}
