package app.shared.core.listeners;

import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.UserSession;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Reply to the profile update: on success the profile is kept and a notice shows (its OK ends
 * registration on the home screen); otherwise the server's message shows.
 */
public class UpdateProfileCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final RegisterProfileDetail activity;

    public UpdateProfileCallback(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            JSONObject pd = reply.optJSONObject("pd");
            if (pd != null) {
                new UserSession(activity).saveProfile(pd.optJSONObject("generalpd") != null ? pd.optJSONObject("generalpd") : pd);
            }
            activity.showInfoDialog(reply.optString("rd"));
        } else {
            Toast.makeText(activity, reply == null ? activity.getString(R.string.network_error)
                    : reply.optString("rd", activity.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
        }
    }
}
