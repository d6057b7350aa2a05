package app.shared.base.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.EnterNewMobScreen;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to the request to change the mobile number (umobile, "initiate"): on success the OTP sent
 * to the new number is asked for (ValidateNewMobOTP, started by name; its result comes back here);
 * otherwise the server's message shows.
 */
public class UpdateMobileResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final EnterNewMobScreen screen;

    public UpdateMobileResponseListener(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (EnterNewMobScreen.getRequestTask(screen) != null) EnterNewMobScreen.getRequestTask(screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent();
            intent.setClassName(screen, "in.soldenex.umang.activities.ValidateNewMobOTP");
            intent.putExtra("mpin", EnterNewMobScreen.getMpin(screen));
            OtpReplies.putOtpExtras(intent, screen, reply, EnterNewMobScreen.getMobileInput(screen).getText().toString());
            screen.startActivityForResult(intent, EnterNewMobScreen.getRequestCode(screen));
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
