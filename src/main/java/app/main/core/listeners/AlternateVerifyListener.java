package app.main.core.listeners;

import android.content.Intent;
import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ValidateAltNumOTPScreen;
import org.json.JSONObject;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

/**
 * Reply to the OTP request for the number: on success the OTP screen opens (its result comes back
 * to the screen); otherwise the server's message shows.
 */
public class AlternateVerifyListener implements ApiRequestTask.ApiCallCompletionListener {
    private final EnterAlternatePhoneScreen screen;

    public AlternateVerifyListener(EnterAlternatePhoneScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (EnterAlternatePhoneScreen.getProgressDialog(screen) != null) {
            EnterAlternatePhoneScreen.getProgressDialog(screen).dismiss();
        }
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            JSONObject pd = reply.optJSONObject("pd") == null ? new JSONObject() : reply.optJSONObject("pd");
            Intent intent = new Intent(screen, ValidateAltNumOTPScreen.class);
            intent.putExtra("mobileNumberStr", EnterAlternatePhoneScreen.getAlternatePhoneInput(screen).getText().toString());
            intent.putExtra("retryStr", pd.optString("rtry", "3|3"));
            intent.putExtra("timeOutStr", pd.optString("tout", "60"));
            intent.putExtra("manualStr", "TRUE");
            intent.putExtra("waitMsgStr", screen.getString(R.string.waiting_for_otp));
            intent.putExtra("timeoutMsgStr", screen.getString(R.string.otp_timeout));
            intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            screen.startActivityForResult(intent, EnterAlternatePhoneScreen.getRequestCode(screen));
        } else {
            Toast.makeText(screen, reply == null ? screen.getString(R.string.network_error)
                    : reply.optString("rd", screen.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
        }
    }
}
