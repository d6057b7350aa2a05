package app.main.core.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Reply to the OTP: on success the number is kept as linked (with the profile details the server sent) and the next screen opens; otherwise the server's message shows and the OTP can be entered again.
 */
public class OtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateAadhaarOTP activity;

    public OtpResponseListener(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (ValidateAadhaarOTP.getLoadingDialog(activity) != null) {
            ValidateAadhaarOTP.getLoadingDialog(activity).dismiss();
        }
        ValidateAadhaarOTP.setSubmitting(activity, false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            PrefManager prefs = new PrefManager(activity);
            prefs.putString(PrefManager.KEY_AADHAAR_LINKED, "true");
            String number = ValidateAadhaarOTP.getAadhaarNumber(activity);
            prefs.putString(PrefManager.KEY_AADHAAR_NUMBER, "XXXXXXXX" + number.substring(Math.max(0, number.length() - 4)));
            JSONObject pd = reply.optJSONObject("pd");
            prefs.putString(PrefManager.KEY_AADHAAR_PROFILE, pd == null ? "{}" : pd.toString());
            ValidateAadhaarOTP.showSuccessAndNavigate(activity);
        } else {
            Toast.makeText(activity, reply == null ? activity.getString(R.string.network_error)
                    : reply.optString("rd", activity.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
            ValidateAadhaarOTP.getOtpCompleteField(activity).setText("");
            ValidateAadhaarOTP.getRetryOptionsContainer(activity).setVisibility(View.VISIBLE);
        }
    }
}
