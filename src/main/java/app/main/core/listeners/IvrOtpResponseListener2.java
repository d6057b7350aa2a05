package app.main.core.listeners;

import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Reply to the request for an OTP by phone call: shows the server's message.
 */
public class IvrOtpResponseListener2 implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateAadhaarOTP activity;

    public IvrOtpResponseListener2(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        Toast.makeText(activity, reply == null ? activity.getString(R.string.network_error) : reply.optString("rd"),
                Toast.LENGTH_LONG).show();
    }
}
