package app.core.common.listeners;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ChangeMPINScreen;
import org.json.JSONObject;

/**
 * Reply to the MPIN change (changempin): changed, the server's message shows in the confirmation; otherwise the
 * server's message shows.
 */
public class ChangeMpinResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ChangeMPINScreen screen;

    public ChangeMpinResponseListener(ChangeMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (ChangeMPINScreen.getMpinHelper(screen) != null) ChangeMPINScreen.getMpinHelper(screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            ChangeMPINScreen.displayConfirmDialog(screen, reply.optString("rd",
                    screen.getString(R.string.mpin_updation_successful)));
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
