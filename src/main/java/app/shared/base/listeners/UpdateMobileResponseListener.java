package app.shared.base.listeners;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.EnterNewMobScreen;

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
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            JSONObject pd = reply.optJSONObject("pd") == null ? new JSONObject() : reply.optJSONObject("pd");
            Intent intent = new Intent();
            intent.setClassName(screen, "in.soldenex.umang.activities.ValidateNewMobOTP");
            intent.putExtra("mpin", EnterNewMobScreen.getMpin(screen));
            intent.putExtra("mobileNumberStr", EnterNewMobScreen.getMobileInput(screen).getText().toString());
            intent.putExtra("retryStr", pd.optString("rtry", "3|3"));
            intent.putExtra("timeOutStr", pd.optString("tout", "60"));
            intent.putExtra("manualStr", "TRUE");
            intent.putExtra("waitMsgStr", screen.getString(R.string.waiting_for_otp));
            intent.putExtra("timeoutMsgStr", screen.getString(R.string.otp_timeout));
            intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            screen.startActivityForResult(intent, EnterNewMobScreen.getRequestCode(screen));
        } else {
            Toast.makeText(screen, reply == null ? screen.getString(R.string.network_error)
                    : reply.optString("rd", screen.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
        }
    }
}
