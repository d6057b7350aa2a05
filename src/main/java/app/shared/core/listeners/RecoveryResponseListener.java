package app.shared.core.listeners;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.InitiateAccountRecoveryScreen;

/**
 * Reply to the account recovery OTP request (initotp, "frgtmpn"): on success the OTP is asked for
 * (ValidateForgotmpinOTP, started by name, with the server's resend/time-out rules); otherwise the
 * server's message shows.
 */
public class RecoveryResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final InitiateAccountRecoveryScreen screen;

    public RecoveryResponseListener(InitiateAccountRecoveryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (InitiateAccountRecoveryScreen.getAccountHelper(screen) != null) InitiateAccountRecoveryScreen.getAccountHelper(screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            JSONObject pd = reply.optJSONObject("pd") == null ? new JSONObject() : reply.optJSONObject("pd");
            Intent intent = new Intent();
            intent.setClassName(screen, "in.soldenex.umang.activities.ValidateForgotmpinOTP");
            intent.putExtra("FROM_ACCOUNT_SETTING", InitiateAccountRecoveryScreen.isFromAccountSettings(screen));
            intent.putExtra("mobileNumberStr", InitiateAccountRecoveryScreen.getMobileInput(screen).getText().toString());
            intent.putExtra("retryStr", pd.optString("rtry", "3|3"));
            intent.putExtra("timeOutStr", pd.optString("tout", "60"));
            intent.putExtra("manualStr", "TRUE");
            intent.putExtra("waitMsgStr", screen.getString(R.string.waiting_for_otp));
            intent.putExtra("timeoutMsgStr", screen.getString(R.string.otp_timeout));
            intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            screen.startActivity(intent);
        } else {
            Toast.makeText(screen, reply == null ? screen.getString(R.string.network_error)
                    : reply.optString("rd", screen.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
        }
    }
}
