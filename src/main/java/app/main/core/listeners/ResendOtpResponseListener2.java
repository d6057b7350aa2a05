package app.main.core.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * Reply to a resend: the wait starts again; once the resends allowed ("retryStr") are used up the resend row turns off.
 */
public class ResendOtpResponseListener2 implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateAadhaarOTP activity;

    public ResendOtpResponseListener2(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            Toast.makeText(activity, activity.getString(R.string.otp_sent), Toast.LENGTH_SHORT).show();
            ValidateAadhaarOTP.setStartTimeMillis(activity, System.currentTimeMillis());
            ValidateAadhaarOTP.getTimer(activity).cancel();
            ValidateAadhaarOTP.getTimer(activity).start();
        } else {
            Toast.makeText(activity, reply == null ? activity.getString(R.string.network_error)
                    : reply.optString("rd", activity.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
            ValidateAadhaarOTP.getRetryOptionsContainer(activity).setVisibility(View.VISIBLE);
        }
        int allowed;
        try {
            allowed = Integer.parseInt(ValidateAadhaarOTP.getRetryText(activity).trim());
        } catch (RuntimeException e) {
            allowed = 3;
        }
        if (ValidateAadhaarOTP.getRetryCount(activity) > allowed) {
            ValidateAadhaarOTP.disableResendLayout(activity);
        }
    }
}
