package app.core.base.listeners;

import android.widget.Toast;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AccountRecoveryOptionScreen;
import org.json.JSONObject;

/** Reply to the resend of the verification link (reever): sent, or the server's message. */
public class ResendVerificationCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final AccountRecoveryOptionScreen screen;

    public ResendVerificationCallback(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (AccountRecoveryOptionScreen.getHelper(screen) != null) AccountRecoveryOptionScreen.getHelper(
                screen).dismiss();
        AccountRecoveryOptionScreen.setResendPending(screen, false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Toast.makeText(screen, R.string.email_verification_sent, Toast.LENGTH_LONG).show();
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
