package app.core.base.listeners;

import android.widget.Toast;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.AccountRecoveryOptionScreen;
import org.json.JSONObject;

/**
 * Reply to the change of a recovery option (updatep): changed, the server's message shows and the options load
 * again; otherwise the server's message shows.
 */
public class UpdateRecoveryCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final AccountRecoveryOptionScreen screen;

    public UpdateRecoveryCallback(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (AccountRecoveryOptionScreen.getHelper(screen) != null) AccountRecoveryOptionScreen.getHelper(
                screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Toast.makeText(screen, reply.optString("rd"), Toast.LENGTH_LONG).show();
            AccountRecoveryOptionScreen.callLoadRecoveryOptions(screen);
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
