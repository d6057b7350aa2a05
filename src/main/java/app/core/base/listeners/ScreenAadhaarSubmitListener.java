package app.core.base.listeners;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AadhaarInput;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Reply to the OTP request for the number: on success the OTP screen opens, otherwise the server's
 * message shows.
 */
public class ScreenAadhaarSubmitListener implements ApiRequestTask.ApiCallCompletionListener {
    private final LinkAadhaarScreen activity;
    private final String aadhaar;

    public ScreenAadhaarSubmitListener(LinkAadhaarScreen activity, String aadhaar) {
        this.activity = activity;
        this.aadhaar = aadhaar;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (LinkAadhaarScreen.getSession(activity) != null) {
            LinkAadhaarScreen.getSession(activity).dismiss();
        }
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null) {
            LinkAadhaarScreen.showMessage(activity, activity.getString(R.string.network_error));
        } else if ("S".equalsIgnoreCase(reply.optString("rs"))) {
            activity.startActivity(AadhaarInput.otpIntent(activity, aadhaar, "LINKING", false, reply.optJSONObject("pd")));
        } else {
            LinkAadhaarScreen.showMessage(activity, reply.optString("rd", activity.getString(R.string.network_error)));
        }
    }
}
