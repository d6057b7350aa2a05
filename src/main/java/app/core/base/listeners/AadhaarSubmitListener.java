package app.core.base.listeners;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AadhaarInput;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Reply to the OTP request for the number: on success the OTP screen opens, otherwise the server's
 * message shows.
 */
public class AadhaarSubmitListener implements ApiRequestTask.ApiCallCompletionListener {
    private final LinkAadhaarInProfile activity;
    private final String aadhaar;

    public AadhaarSubmitListener(LinkAadhaarInProfile activity, String aadhaar) {
        this.activity = activity;
        this.aadhaar = aadhaar;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (LinkAadhaarInProfile.getSession(activity) != null) {
            LinkAadhaarInProfile.getSession(activity).dismiss();
        }
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null) {
            LinkAadhaarInProfile.showMessage(activity, activity.getString(R.string.network_error));
        } else if ("S".equalsIgnoreCase(reply.optString("rs"))) {
            activity.startActivity(AadhaarInput.otpIntent(activity, aadhaar, "INPROFILE", LinkAadhaarInProfile.isRelinking(activity), reply.optJSONObject("pd")));
        } else {
            LinkAadhaarInProfile.showMessage(activity, reply.optString("rd", activity.getString(R.string.network_error)));
        }
    }
}
